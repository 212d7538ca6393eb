// Stand-in for a Compose internal class reached only by merged lambda classes (VerificationListLambda, SwitchLambda, StateCoroutine); Compose itself never calls it here.
package e0

object v0_2 {
    /** Whether a float difference counts as zero. */
    @JvmStatic
    fun a(value: Float): Boolean = value == 0f
}
