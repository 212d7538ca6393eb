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
}
