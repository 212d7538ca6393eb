package media.util

object AudioUtils {
    /** The digit string of a base-[size] alphabet: the first [size] characters of [alphabet]. */
    @JvmStatic
    fun fromAlphabet(size: Int, alphabet: String): String = alphabet.substring(0, size)
}
