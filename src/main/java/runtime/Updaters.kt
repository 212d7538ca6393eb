package runtime

import androidx.compose.runtime.Composer

/** Updater.set: applies [value] to the node through [setter] when it differs from the last. */
object Updaters {
    @JvmStatic
    fun <V> set(setter: Any, composer: Composer, value: V) = j1.b_2.z(setter, composer, value)
}
