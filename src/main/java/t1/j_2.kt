@file:Suppress("UNCHECKED_CAST")

package t1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import j1.runComposable

/** RememberSaveableKt: rememberSaveable in the compiled calling form. */
object j_2 {
    /** rememberSaveable(*inputs, init) with the automatic saver. */
    @JvmStatic
    fun c(inputs: Array<out Any?>, init: () -> Any?, composer: Composer): Any =
        composer.runComposable { rememberSaveable(*inputs) { init() as Any } }

    /** rememberSaveable(*inputs, saver, init); bit 1 of [defaults] means the automatic saver. */
    @JvmStatic
    fun e(inputs: Array<out Any?>, saver: Saver<*, *>?, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any =
        composer.runComposable {
            val chosen = (saver ?: autoSaver<Any>()) as Saver<Any, out Any>
            rememberSaveable(*inputs, saver = chosen) { init() as Any }
        }
}
