// Stand-in for a Compose internal class reached only by merged lambda classes (VerificationListLambda, SwitchLambda, StateCoroutine); Compose itself never calls it here.
package z0

/** A text field's layout state: a is its layout result (q, r its parts). */
class b_2 {
    @JvmField var a: Layout? = null

    class Layout {
        @JvmField var q: Any? = null
        @JvmField var r: Any? = null
    }
}
