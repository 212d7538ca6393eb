package w2

import androidx.compose.runtime.Composer

/** Updater.set for the compound key hash: remembers [keyHash] and applies [value] through [block]. */
object w_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(keyHash: Int, composer: Composer, value: Int, block: Any) {
        composer.updateRememberedValue(keyHash)
        composer.apply(value, block as Any?.(Int) -> Unit)
    }

    /**
     * Stand-in for the two-text member DbStringAction kind 7 calls (nothing creates that kind):
     * the texts joined.
     */
    @JvmStatic
    fun f(first: String?, second: String): String = first.orEmpty() + second
}
