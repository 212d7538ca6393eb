package platform

import androidx.compose.runtime.Composer

/** Updater.set for the compound key hash: remembers [keyHash] and applies [value] through [setter]. */
object KeyHashHelper {
    @JvmStatic
    fun update(keyHash: Int, composer: Composer, value: Int, setter: Any) = hashing.HashUpdater.update(keyHash, composer, value, setter)
}
