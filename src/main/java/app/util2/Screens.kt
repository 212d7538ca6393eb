/*
 * Holds Compose UI functions for a caption, a top bar with a back action, an action button, an
 * empty-state message and a confirmation dialog, plus numeric and atomic helpers. Each composable
 * opens a group under a fixed key and merges changed with per-parameter change bits into a dirty
 * mask. The body runs only when that mask allows it; otherwise the function skips. Afterwards the
 * scope, when present, receives a value that captures the parameters and changed. Caption and
 * EmptyState also build a layout node, setting its measure policy, locals, key hash and modifier
 * in a fixed order.
 */
package app.util2

import app.dispatch.a
import app.dispatch.b
import app.util.*
import j1.*
import pq.f
import pq.i
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import ru.torsalia.garraro.R

object Screens {
    @JvmStatic
    fun Caption(text: String, composer: j1.r_2, changed: Int) {
        composer.Y(-3226259)
        // A value of 4 marks text as changed and 2 as unchanged. With changed 0 and the same text,
        // dirty is 2, dirty and 3 equals 2, and the body is skipped; a new text gives 4, and the
        // body runs.
        val dirty = changed or (if (composer.f(text)) 4 else 2)
        if (composer.N(dirty and 1, (dirty and 3) != 2)) {
            val modifier = w1.o_2.b
            val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val padding = 16f
            val clipped = fk.a_2.b(androidx.compose.foundation.layout.a_2.j(fullWidth, padding), p0.h_2.b(padding))
            val localColorScheme = app.util.p0_2.a
            val background = androidx.compose.foundation.a_2.b(
                    clipped, (composer.j(localColorScheme) as app.util.o0_2).f, d2.n0_2.a)
            val measurePolicy = i0.l.d(w1.c_2.b, false)
            val keyHash = composer.T
            // Folds the 64-bit key hash into an Int by XOR-ing its high and low halves.
            val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composer.l()
            val materialized = w1.a_2.c(composer, background)
            val factory = v2.j_2.b
            composer.a0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.k0()
            }
            j1.b_2.z(v2.j_2.f, composer, measurePolicy)
            j1.b_2.z(v2.j_2.e, composer, localMap)
            val keyHashSetter = v2.j_2.g
            // Skips the write when composer.S is clear and K() already holds this compoundKey, so
            // an unchanged key is not set again.
            if (composer.S || composer.K() != compoundKey) {
                w2.w_2.p(compoundKey, composer, compoundKey, keyHashSetter)
            }
            j1.b_2.z(v2.j_2.d, composer, materialized)
            val textColor = (composer.j(localColorScheme) as app.util.o0_2).g
            val textStyle = (composer.j(app.util.t8_2.a) as app.util.s8_2).m
            app.util.e8_2.b(text, androidx.compose.foundation.layout.a_2.j(modifier, padding), textColor, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, textStyle, composer, dirty and 0xe or 0x30, 0, 131064)
            composer.p(true)
        } else {
            composer.Q()
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = cp.c_2(text, changed, 10)
        }
    }

    @JvmStatic
    fun TopBarWithBack(
        subtitle: String,
        viewModel: pq.p0_2,
        onBackPressed: dk.a_2,
        composer: j1.r_2,
        changed: Int,
    ) {
        composer.Y(-475494556)
        // Each parameter gets a pair of bits, with the higher one meaning changed: 16/32 for
        // subtitle, 128/256 for viewModel and 1024/2048 for onBackPressed.
        val dirty = changed or (if (composer.f(subtitle)) 32 else 16) or
                (if (composer.h(viewModel)) 256 else 128) or (if (composer.h(onBackPressed)) 2048 else 1024)
        // The mask 0x493 keeps the three unchanged bits and the two low bits of changed. When all
        // three parameters are unchanged and the low bits of changed are 2, it equals 1170 and the
        // body is skipped.
        if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
            // isUpdating and error are obtained from viewModel.i and viewModel.f through wb_2.a,
            // then passed together with subtitle and onBackPressed into the bar's content.
            val isUpdating = wb_2.a(viewModel.i, composer)
            val error = wb_2.a(viewModel.f, composer)
            app.util.a7_2.a(androidx.compose.foundation.layout.c_2.c, null, (composer.j(app.util.p0_2.a) as app.util.o0_2).n, 0L,
                    0.0f, 0.0f,
                    r1.d_2.e(-1966633559, aq.d_2(subtitle, onBackPressed, isUpdating, error, 9), composer),
                    composer, 12582918, 122)
        } else {
            composer.Q()
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = ap.u0_2(changed, 19, subtitle, viewModel, onBackPressed)
        }
    }

    @JvmStatic
    fun ActionButton(
        text: String,
        modifier: w1.r_2,
        composer: j1.r_2,
        changed: Int,
    ) {
        var currentModifier = modifier
        composer.Y(-596051397)
        // Because 0x30 is always set, the 16 bit in the mask is always present. The body is
        // skipped once the low two bits are 2, as they are with an unchanged text and changed 0.
        val dirty = (if (composer.f(text)) 4 else 2) or changed or 0x30
        if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
            b1.v1_2.c(null, r1.d_2.e(-1528288072, cp.c_2(text, 9), composer), composer, 48)
            // After the body runs, the scope captures w1.o_2.b instead of the passed modifier.
            currentModifier = w1.o_2.b
        } else {
            composer.Q()
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = ap.k0_2(text, currentModifier, changed, 27)
        }
    }

    @JvmStatic
    fun EmptyState(changed: Int, composer: j1.r_2) {
        composer.Y(-779169113)
        if (composer.N(changed and 1, changed != 0)) {
            val alignment = w1.c_2.f
            val fillModifier: w1.r_2 = androidx.compose.foundation.layout.c_2.c
            val measurePolicy = i0.l.d(alignment, false)
            val keyHash = composer.T
            val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composer.l()
            val materialized = w1.a_2.c(composer, fillModifier)
            val factory = v2.j_2.b
            composer.a0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.k0()
            }
            j1.b_2.z(v2.j_2.f, composer, measurePolicy)
            j1.b_2.z(v2.j_2.e, composer, localMap)
            val keyHashSetter = v2.j_2.g
            if (composer.S || composer.K() != compoundKey) {
                w2.w_2.p(compoundKey, composer, compoundKey, keyHashSetter)
            }
            j1.b_2.z(v2.j_2.d, composer, materialized)
            ga_2.a(
                    "Ничего не нашел",
                    "Никто не захотел писать текста для этой песни :(",
                    R.drawable.ic_vec_sad_face_outline,
                    composer,
                    438
            )
            composer.p(true)
        } else {
            composer.Q()
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = uk.u_2(changed, 14)
        }
    }

    @JvmStatic
    fun ConfirmDialog(cancel: String, confirm: String, composer: j1.r_2, changed: Int) {
        composer.Y(641682474)
        val dirty = (if (composer.f(cancel)) 4 else 2) or changed or (if (composer.f(confirm)) 32 else 16)
        if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
            // The remembered callback is rebuilt only when one of the texts changed.
            val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
            var onTextChosen = composer.K()
            if (invalid || onTextChosen == j1.m_2.a) {
                onTextChosen = up.f_2(4, confirm, cancel)
                composer.h0(onTextChosen)
            }
            com.google.android.gms.internal.play_billing.k1_2.a(null, null, null, null, null, null, false, null,
                    onTextChosen as dk.c_2, composer, 0, 511)
        } else {
            composer.Q()
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = jq.c_2(changed, 4, cancel, confirm)
        }
    }

    @JvmStatic
    fun toMantissaBits(value: Double): Long {
        // isNormal rejects only infinities and NaN, whose exponent is MAX_EXPONENT + 1; zero and
        // subnormal values pass.
        require(isNormal(value)) { "not a normal value" }
        val exponent = Math.getExponent(value)
        val mantissaBits = java.lang.Double.doubleToRawLongBits(value) and 0xfffffffffffffL
        // Subnormal values have no implicit leading bit.
        return if (exponent == java.lang.Double.MIN_EXPONENT - 1) mantissaBits shl 1
        else mantissaBits or 0x10000000000000L
    }

    @JvmStatic
    fun isNormal(value: Double): Boolean = Math.getExponent(value) <= java.lang.Double.MAX_EXPONENT

    @JvmStatic
    fun compareAndSetLoop(
        updater: AtomicReferenceFieldUpdater<com.google.android.gms.internal.play_billing.b4_2, Any?>,
        obj: com.google.android.gms.internal.play_billing.b4_2,
        expect: Any?,
        update: Any?,
    ): Boolean {
        // Retries the compare-and-set while the field still holds expect by reference. It returns
        // true on success and false as soon as a different value is seen.
        while (true) {
            if (updater.compareAndSet(obj, expect, update)) return true
            if (updater.get(obj) !== expect && updater.get(obj) !== expect) return false
        }
    }
}
