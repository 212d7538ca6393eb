/*
 * Renders one of five text layouts chosen by kind, from primaryText and an optional secondaryText.
 * Kinds 0, 1 and 2 and the default delegate to SectionTitle, TextRows and TextBlocks with a fixed
 * changed value of 1, while kind 3 builds its layout inline. The two-argument constructor always
 * selects kind 3.
 */
package app.ui.lambdas

import components.TextRows
import app.util.e8_2
import app.util.s8_2
import app.util.t8_2
import i0.h_2
import i0.o_2
import j1.r_2
import v2.j_2
import w2.w_2
import widgets.TextBlocks

class ComposeLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val primaryText: String,
    @JvmField val secondaryText: String?,
) : (r_2, Int) -> Unit {

    // The leading int is accepted but not stored.
    constructor(changed: Int, kind: Int, primaryText: String, secondaryText: String?) :
        this(kind, primaryText, secondaryText)

    constructor(primaryText: String, secondaryText: String?) : this(3, primaryText, secondaryText)

    override fun invoke(p1: r_2, p2: Int) {
        when (kind) {

            0 -> {
                val scope: r_2 = p1
                // secondaryText must be non-null for kind 0, or !! throws; SectionTitle creates
                // this kind with both of its strings when it registers its restart.
                ComposeUtils.SectionTitle(primaryText, secondaryText!!, scope, j1.b_2.C(1))
            }

            1 -> {
                val scope: r_2 = p1
                TextRows.PrimaryRow(primaryText, secondaryText, scope, j1.b_2.C(1))
            }

            2 -> {
                val scope: r_2 = p1
                TextRows.SecondaryRow(primaryText, secondaryText, scope, j1.b_2.C(1))
            }

            3 -> {
                val composer: r_2 = p1
                // Bit 0 of p2, and whether its low two bits differ from 2, decide between emitting
                // the content and calling Q.
                if (composer.N(p2 and 1, (p2 and 3) != 2)) {
                    val measurePolicy = o_2.a(h_2.c, w1.c_2.n, composer, 0)
                    val keyHash = composer.T
                    // The 64-bit key is folded to 32 bits by xoring its halves: 0x100000003 has
                    // high 1 and low 3, and 3 xor 1 gives 2.
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = composer.l()
                    val modifier = w1.a_2.c(composer, w1.o_2.b)
                    val factory = j_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    j1.b_2.z(j_2.f, composer, measurePolicy)
                    j1.b_2.z(j_2.e, composer, locals)
                    val setCompositeKey = j_2.g
                    // The composite key is written only when S is set or when K() differs from it.
                    if (composer.S || composer.K() != compositeKey) {
                        w_2.p(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    j1.b_2.z(j_2.d, composer, modifier)
                    androidx.compose.animation.a_2.b(primaryText, null, null, null, "", null, composer, 1597440)
                    val subtitle = secondaryText
                    if (subtitle != null) {
                        // The two branches pass different keys to W, so the cases with and without
                        // a subtitle stay apart; both are followed by the same p(false).
                        composer.W(1431477128)
                        e8_2.b(
                            subtitle, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                            (composer.j(t8_2.a) as s8_2).h, composer, 0, 24960, 110590
                        )
                    } else {
                        composer.W(1429115641)
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.Q()
                }
            }

            else -> {
                val scope: r_2 = p1
                TextBlocks.TextBlock(primaryText, secondaryText, scope, j1.b_2.C(1))
            }
        }
    }
}
