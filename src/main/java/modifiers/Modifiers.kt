package modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** ComposedModifierKt: [materialize] resolves a modifier's composed parts in the composer. */
object Modifiers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = w1.a_2.c(composer, modifier)
}
