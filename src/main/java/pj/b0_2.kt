package pj

/** Kotlin's Unit under its shrunk name: [a] is the Unit instance. */
object b0_2 {
    @JvmField
    val a: Unit = Unit
}
