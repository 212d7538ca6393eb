// Stand-in for a Compose internal class reached only by merged lambda classes (VerificationListLambda, SwitchLambda, StateCoroutine); Compose itself never calls it here.
package e0

/** A value converter: e maps a value to a vector, g a vector back to a float. */
class d2_2 {
    fun e(value: Any?): Any? = value

    fun g(vector: Any?): Float = 0f
}
