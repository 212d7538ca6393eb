/*
 * Draws the content of a sort menu in one of two forms, chosen by which public constructor is
 * used. Passing onSelect before onDismiss gives mode 0, and the reverse order gives mode 1. Mode 0
 * shows a SortHeader with the item count and two fixed labels, while mode 1 emits one clickable
 * entry per string in items. The composer arrives as the second argument and the change flags as
 * the third.
 */
package app.radio2

import app.player.ActionRunner
import app.ui.text.TextLambda
import app.ui.wrappers.AudioComposables
import app.util.p_2
import j1.m_2
import j1.r_2
import app.util2.z_2
import ru.torsalia.garraro.R

@Suppress("UNCHECKED_CAST")
class SortMenuContent private constructor(
    private val items: List<*>,
    private val onSelect: () -> Any?,
    private val onDismiss: (Any?) -> Any?,
    private val mode: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    constructor(
        items: List<*>,
        onSelect: () -> Any?,
        onDismiss: (Any?) -> Any?,
    ) : this(items, onSelect, onDismiss, 0)

    constructor(
        items: List<*>,
        onDismiss: (Any?) -> Any?,
        onSelect: () -> Any?,
    ) : this(items, onSelect, onDismiss, 1)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as r_2
        val changed = p3 as Int
        when (mode) {
            0 -> {
                // With changed = 16 the masked value is 16, so the second argument is false. With
                // changed = 0 or 17 it is true.
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    AudioComposables.SortHeader(
                        items.size,
                        0,
                        listOf(
                            z_2.b(R.string.item_sort_default, composer),
                            z_2.b(R.string.item_sort_title, composer)
                        ),
                        false,
                        false,
                        onSelect,
                        onDismiss,
                        null,
                        composer,
                        48,
                        152
                    )
                } else {
                    composer.Q()
                }
            }

            else -> {
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    // Every element must be a String, otherwise the cast throws
                    // ClassCastException.
                    items.forEachIndexed { index, it ->
                        val text = r1.d_2.e(300958704, TextLambda(it as String, 2), composer)
                        // The stored ActionRunner is rebuilt when either callback or the index
                        // reports a change, or when K returns m_2.a, so each entry's runner
                        // carries its own index.
                        val changedAny = composer.f(onDismiss) or composer.d(index) or composer.f(onSelect)
                        var onClick = composer.K()
                        if (changedAny || onClick === m_2.a) {
                            onClick = ActionRunner(index, onSelect, onDismiss)
                            composer.h0(onClick)
                        }
                        p_2.b(text, onClick as () -> Unit, null, false, null, null, composer, 6)
                    }
                } else {
                    composer.Q()
                }
            }
        }

    }

}
