// Stand-in for a Compose internal class reached only by merged lambda classes (VerificationListLambda, SwitchLambda, StateCoroutine); Compose itself never calls it here.
package z0

/** A text field's cursor state: c.i() is the cursor's alpha. */
class f_2 {
    @JvmField val c = Alpha()

    class Alpha {
        fun i(): Float = 0f
    }
}
