// Stand-in for a Compose internal class reached only by merged lambda classes (VerificationListLambda, SwitchLambda, StateCoroutine); Compose itself never calls it here.
package w2

object p1_2 {
    /** A composition local of the node helpers. */
    @JvmField
    val s: Any? = null
}
