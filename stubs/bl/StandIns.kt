// Stand-in for a library internal reached only by kinds of the merged lambda SwitchLambda that nothing in the build constructs; the library itself never calls it here.
package bl

object m_2 {
    @JvmField
    val e: Any? = null
}

object l {
    @JvmField
    val b: Any = kotlinx.serialization.descriptors.SerialKind.ENUM
}
