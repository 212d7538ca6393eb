/*
 * Draws a search icon button for a toolbar's actions slot, with a click action built once from
 * searchActive and kept in a remembered slot. Both variants draw the same icon. They differ only
 * in the StateLambda variant they wrap: 2 for variant 0 and 17 otherwise.
 */
package app.text.arrays

import appbars.AppBars
import components.StateLambda
import fn.Func0
import fn.Func3
import ru.torsalia.garraro.R
import runtime.*
import runtime.ComposerCore
import runtime.ComposerSentinels
import runtime.MutableValueState
import stdlib.UnitValue

/** Search icon shown in a toolbar's actions. */
class SearchToolbarIconLambda(searchActive: MutableValueState, variant: Int) : Func3 {
    @JvmField val variant: Int = variant
    @JvmField val searchActive: MutableValueState = searchActive

    /**
     * Only o1 (the composer) and o2 (the flags) are read; the first argument is unused. With mask
     * 0x11, flags 16 gives false for the second check and 17 gives true.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val variant = this.variant
        val composer = o1 as ComposerCore
        val flags = o2 as Int
        when (variant) {
            0 -> {
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    var onClick = composer.rememberedValue()
                    // Built only on the first composition; later changes to searchActive do not
                    // rebuild it.
                    if (onClick === ComposerSentinels.EMPTY) {
                        onClick = StateLambda(searchActive, 2)
                        composer.updateRemembered(onClick)
                    }
                    AppBars.iconButton(R.drawable.ic_vec_round_search, 0L, onClick as Func0, composer, 390, 2)
                } else {
                    composer.skip()
                }
                return UnitValue.INSTANCE
            }
            else -> {
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    var onClick = composer.rememberedValue()
                    if (onClick === ComposerSentinels.EMPTY) {
                        onClick = StateLambda(searchActive, 17)
                        composer.updateRemembered(onClick)
                    }
                    AppBars.iconButton(R.drawable.ic_vec_round_search, 0L, onClick as Func0, composer, 390, 2)
                } else {
                    composer.skip()
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
