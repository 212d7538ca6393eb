package runtime

import androidx.compose.runtime.Composer

/** Updater.set: [applyUpdate] applies [value] to the node through [setter] when it differs from the last. */
object ComposeOps {
    @JvmStatic
    fun <V> applyUpdate(setter: Any, composer: Composer, value: V) = j1.b_2.z(setter, composer, value)
}
