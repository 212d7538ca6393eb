/*
 * Delays a base animation by delay nanoseconds. Before the delay ends it reports the initial value
 * and initial velocity. After that it asks the base with the play time minus the delay. Duration
 * is the base duration plus the delay, and the end value is the value at that total time.
 */
package app.dispatch

class DelayedAnimation(val base: VectorizedAnimation, val delay: Long) : VectorizedAnimation {
    /**
     * For example, with delay 100 a play time of 250 asks the base for 150, and a play time of 99
     * returns initialVelocity unchanged.
     */
    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, initialVelocity: AnimationVector, targetValue: AnimationVector): AnimationVector { if (playTimeNanos < this.delay) { return initialVelocity } else { return base.getVelocityFromNanos(playTimeNanos - this.delay, initialValue, initialVelocity, targetValue) } }
    override fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimationVector, initialVelocity: AnimationVector, targetValue: AnimationVector): AnimationVector { if (playTimeNanos < this.delay) { return initialValue } else { return base.getValueFromNanos(playTimeNanos - this.delay, initialValue, initialVelocity, targetValue) } }
    override fun getEndValue(initialValue: AnimationVector, initialVelocity: AnimationVector, targetValue: AnimationVector): AnimationVector = getValueFromNanos(getDurationNanos(initialValue, initialVelocity, targetValue), initialValue, initialVelocity, targetValue)
    override fun getDurationNanos(initialValue: AnimationVector, initialVelocity: AnimationVector, targetValue: AnimationVector): Long = base.getDurationNanos(initialValue, initialVelocity, targetValue) + this.delay
    /**
     * The delay alone never makes the animation infinite; only the base decides.
     */
    override fun isInfinite(): Boolean = base.isInfinite()
    override fun equals(other: Any?): Boolean { if (other !is DelayedAnimation) return false; return (other as DelayedAnimation).delay == this.delay && (other as DelayedAnimation).base == this.base }
    override fun hashCode(): Int { return (base.hashCode() * 31.hashCode()) + delay.hashCode() }
}
