package hashing

import androidx.compose.runtime.Composer

/** Updater.set for the compound key hash: remembers [keyHash] and applies [value] through [setter]. */
object HashUpdater {
    @JvmStatic
    fun update(keyHash: Int, composer: Composer, value: Int, setter: Any) = w2.w_2.p(keyHash, composer, value, setter)
}
