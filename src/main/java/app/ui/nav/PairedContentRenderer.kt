/*
 * Passes flag, the content function and the composer on to v9_2.a in mode 0, or to w9_2.a
 * otherwise, with j1.b_2.C(1) as the last argument. content must be a zero-argument function in
 * mode 0 and a two-argument function in any other mode.
 */
package app.ui.nav

import j1.r_2
import app.util2.v9_2
import app.util2.w9_2
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class PairedContentRenderer(
    private val flag: Boolean,
    private val content: Function<*>,
    i: Int,
    private val mode: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as r_2
        (p2 as Number).toInt()
        when (mode) {
            0 -> {
                val content = content as () -> Unit
                val updateChangedFlags = j1.b_2.C(1)
                v9_2.a(
                    flag,
                    content,
                    composer,
                    updateChangedFlags
                )

            }
            else -> {
                w9_2.a(
                    flag,
                    content as Function2<Any?, Any?, Any?>,
                    composer,
                    j1.b_2.C(1)
                )

            }
        }
    }
}
