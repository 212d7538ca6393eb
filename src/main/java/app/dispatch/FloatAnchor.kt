/*
 * Holds an optional threshold and a mutable state, compared as a pair. Both equals and hashCode
 * unwrap a threshold with !!, so it must be non-null when they run.
 */
package app.dispatch

class FloatAnchor(val threshold: Float?, var state: AnchorState) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        else if (other is FloatAnchor) { if (other.threshold!!.equals(this.threshold) && other.state == this.state) return true }
        return false
    }
    override fun hashCode(): Int { return ((this.threshold!!.hashCode() * 31.hashCode()) * 31.hashCode()) + state.hashCode() }
}
