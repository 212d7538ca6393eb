// Stand-in for a Compose internal class reached only by merged lambda classes (VerificationListLambda, SwitchLambda, StateCoroutine); Compose itself never calls it here.
package z0

/** A text field's semantics node: the fields the merged lambda sets. */
class m_2 {
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e_4: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: w2.b3_2? = null
}
