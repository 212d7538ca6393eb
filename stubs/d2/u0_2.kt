// Stand-in for a Compose internal class reached only by merged lambda classes (VerificationListLambda, SwitchLambda, StateCoroutine); Compose itself never calls it here.
package d2

/** A brush: a applies it to a paint at an alpha and size. */
class u0_2 {
    fun a(alpha: Float, size: Long, paint: n0_2) {
    }
}
