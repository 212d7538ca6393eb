package app.format

/** String concatenation helper: [prefixed] puts [prefix] before the value's text. */
object Names {
    @JvmStatic
    fun prefixed(value: Any?, prefix: String): String = prefix + value
}
