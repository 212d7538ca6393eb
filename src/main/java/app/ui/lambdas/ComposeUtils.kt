/*
 * Holds two composable functions with the same shape. Each opens a group with a fixed key,
 * computes dirty bits, either emits content or calls Q, and then stores a restart callback on the
 * scope returned by r(). SectionTitle restarts through ComposeLambda kind 0 with its two strings,
 * and Container restarts through x_2 with code 22. containerContent is a single shared r1.c_2 that
 * Container passes as its content.
 */
package app.ui.lambdas

import android.content.Context

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import e0.c0_2
import app.util.a7_2
import app.util.o0_2
import app.util.p0_2
import app.util.w_2
import g3.x_2
import j1.m_2
import j1.r_2
import p0.h_2
import pk.y_2
import r1.d_2
import w1.o_2

object ComposeUtils {

    @JvmStatic
    fun SectionTitle(
        index: String,
        title: String,
        composer: r_2,
        changed: Int,
    ) {
        composer.Y(1490021065)
        // index contributes 4 or 2 and title contributes 32 or 16. With neither changed and
        // changed at 0, dirty is 18, and 18 and 0x13 is 18, so N gets false; a changed index gives
        // 20, which masks to 16, so N gets true.
        val dirty = (if (composer.f(index)) 4 else 2) or changed or (if (composer.f(title)) 32 else 16)
        if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
            w_2.d(
                androidx.compose.foundation.layout.c_2.c(o_2.b, 1.0f), h_2.b(12), null, null,
                d_2.e(-1221959401, c0_2(1, title, index), composer), composer, 196614, 28
            )
        } else {
            composer.Q()
        }
        val restartScope = composer.r()
        if (restartScope != null) {
            restartScope.d = ComposeLambda(changed, 0, index, title)
        }
    }

    @JvmStatic
    fun Container(
        changed: Int,
        composer: r_2,
    ) {
        composer.Y(1934540738)
        if (composer.N(changed and 1, changed != 0)) {
            @Suppress("unused") val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
            var remembered = composer.K()
            // The value is computed by j1.b_2.n only when K() returns the m_2.a sentinel, then
            // stored with h0 so later passes reuse it.
            if (remembered === m_2.a) {
                remembered = j1.b_2.n(composer)
                composer.h0(remembered)
            }
            @Suppress("unused") val scope = remembered as y_2
            val color = (composer.j(p0_2.a) as o0_2).n
            a7_2.a(
                androidx.compose.foundation.layout.c_2.c, null, color, 0L, 0.0f, 0.0f,
                containerContent, composer, 12582918, 122
            )
        } else {
            composer.Q()
        }
        val restartScope = composer.r()
        if (restartScope != null) {
            restartScope.d = x_2(changed, 22)
        }
    }

    @JvmField
    val containerContent: r1.c_2 = r1.c_2(-137422499, x_2(21), false)
}
