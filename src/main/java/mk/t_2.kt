package mk

/** StringsKt: [u] is startsWith(prefix, ignoreCase). */
object t_2 {
    @JvmStatic
    fun u(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
