package uinode

/** ComposeUiNode's companion: the layout node factory and the setters a layout node is updated with. */
object NodeOps {
    @JvmField
    val factory = v2.j_2.b

    @JvmField
    val setMeasurePolicy = v2.j_2.f

    @JvmField
    val setLocalMap = v2.j_2.e

    @JvmField
    val setCompositeKeyHash = v2.j_2.g

    @JvmField
    val setModifier = v2.j_2.d
}
