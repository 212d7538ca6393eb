// Stand-in for a Compose internal class reached only by merged lambda classes (VerificationListLambda, SwitchLambda, StateCoroutine); Compose itself never calls it here.
package e0

/** An animation's state: a is its value, a(frame) the state after a frame. */
class w0_2 {
    @JvmField var a: Any? = null

    fun a(frame: Any?): w0_2 = this
}
