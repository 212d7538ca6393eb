package stdlib

/** Kotlin's Unit, read as the compiled code reads it (Unit.INSTANCE). */
object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit
}
