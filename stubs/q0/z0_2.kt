// Stand-in for a Compose internal class reached only by merged lambda classes (VerificationListLambda, SwitchLambda, StateCoroutine); Compose itself never calls it here.
package q0

object z0_2 {
    /** The cursor width in dp. */
    @JvmField
    val a: Float = 2f
}
