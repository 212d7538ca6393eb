package dispatch

/**
 * The string dispatch table: builds texts with a StringBuilder; an id that stands for a string
 * returns its stand-in. An unknown id throws IllegalArgumentException.
 */
object StringRelay {
    @JvmStatic
    @JvmOverloads
    fun call(id: Int, receiver: Any? = null, args: Array<Any?>? = null): Any? {
        val a = args ?: emptyArray()
        return when (id) {
            43700 -> (receiver as StringBuilder).append(a[0] as String?)
            74310 -> (receiver as StringBuilder).toString()
            25022 -> hiddenText(id)
            else -> throw IllegalArgumentException("Unknown id: $id")
        }
    }
}
