package node

/** ComposeUiNode's companion: the layout node factory and the setters a layout node is updated with. */
object NodeSetters {
    @JvmField
    val constructor = v2.j_2.b

    @JvmField
    val setMeasurePolicy = v2.j_2.f

    @JvmField
    val setLocals = v2.j_2.e

    @JvmField
    val setKeyHash = v2.j_2.g

    @JvmField
    val setModifier = v2.j_2.d
}
