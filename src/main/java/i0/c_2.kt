package i0

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import j1.runComposable

/** WindowInsets factory: [d] gives the same inset on every side; [c] is Spacer(modifier). */
object c_2 {
    @JvmStatic
    fun d(inset: Int): WindowInsets = WindowInsets(inset, inset, inset, inset)

    @JvmStatic
    fun c(composer: Composer, modifier: Modifier) = composer.runComposable { Spacer(modifier) }
}
