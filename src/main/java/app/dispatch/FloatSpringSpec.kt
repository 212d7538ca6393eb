/*
 * Describes a spring by damping ratio, stiffness and an optional initial value; the one-argument
 * constructor defaults these to 1.0 and 1500. createAnimation converts initialValue through the
 * state's convertToVector, keeps null as null, and builds a SpringAnimation from the three.
 */
package app.dispatch

import platform.HashMixer
import spring.SpringAnimation

class FloatSpringSpec(val dampingRatio: Float, val stiffness: Float, val initialValue: Any?) : SpecFactory {
    constructor(initialValue: Any?) : this(1.0f, 1500.0f, initialValue)
    override fun createAnimation(t2: PointerEventHandlerState): VectorizedAnimation { val converted = if (initialValue == null) null else t2.convertToVector.invoke(initialValue) as AnimationVector; val damping = dampingRatio; val stiffness = this.stiffness; val initial = converted; return SpringAnimation(damping, stiffness, initial) }
    override fun equals(other: Any?): Boolean {
        if (other is FloatSpringSpec) {
            if (other.dampingRatio == this.dampingRatio && other.stiffness == this.stiffness && other.initialValue == this.initialValue) {
        return true }
        }
        return false
    }

    /**
     * A null initialValue hashes as 0.
     */
    override fun hashCode(): Int { val hash = (initialValue?.hashCode() ?: 0) * 31; return stiffness.hashCode() + HashMixer.mixFloat(dampingRatio, hash, 31) }
}
