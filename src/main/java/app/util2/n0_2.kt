/*
 * Exposes creating a remembered scroll state and vertical scrolling as static calls for callers
 * that pass the composer explicitly.
 */
package app.util2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import j1.runComposable

/** Compose foundation's ScrollKt: [d] rememberScrollState(), [f] modifier.verticalScroll(state). */
object n0_2 {
    @JvmStatic
    fun d(composer: Composer): ScrollState = composer.runComposable { rememberScrollState() }

    /**
     * Needs no composer because it only wraps the modifier; the state comes from d.
     */
    @JvmStatic
    fun f(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
