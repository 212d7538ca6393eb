/*
 * Wraps a spec so that each animation it creates is a DelayedAnimation around that spec's
 * animation. Two instances are equal when both the delay and the wrapped spec match.
 */
package app.dispatch

class DelayedSpec(spec: SpecFactory, val delay: Long) : VectorizedSpec {
    val spec: VectorizedSpec = spec
    override fun createAnimation(t2: PointerEventHandlerState): VectorizedAnimation = DelayedAnimation( spec.createAnimation(t2), delay )
    override fun equals(other: Any?): Boolean { if (other !is DelayedSpec) { return false }; return (other as DelayedSpec).delay == this.delay && (other as DelayedSpec).spec == this.spec }
    override fun hashCode(): Int { return (spec.hashCode() * 31.hashCode()) + delay.hashCode() }
}
