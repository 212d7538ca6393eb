package mk

/** StringsKt: [I] is isNullOrBlank. */
object m_2 {
    @JvmStatic
    fun I(text: CharSequence?): Boolean = text.isNullOrBlank()
}
