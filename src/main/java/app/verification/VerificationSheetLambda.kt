/*
 * Three screen bodies share one three-argument function object chosen by kind: kind 0 lays out the
 * verification method sheet as a titled column whose list comes from VerificationListLambda kind
 * 0, kind 1 passes VerificationActionLambda's error column to a7_2.a with a modifier built from
 * the incoming padding values, and any other kind chooses between methodItem and
 * verificationMethodsDialog on a Boolean. Each branch reads p2 as the composer and p3 as changed
 * flags, and calls Q instead of emitting content when N returns false. Captures are cast to fixed
 * types, so the creating code must fill the slots each branch reads.
 */
package app.verification

import android.content.Context
import com.google.android.gms.internal.play_billing.k1_2
import app.verification.VerificationDialogKt
import app.util.a7_2
import app.util.c6_2
import app.util.e8_2
import app.util.o0_2
import app.util.p0_2
import app.util.g
import app.util.n
import app.util.s8_2
import app.util.t8_2
import i0.h_2
import i0.x0_2
import j1.*
import j1.m_2
import j1.q2_2
import k3.t_2
import app.util2.n0_2
import app.util2.z_2
import pk.y_2
import ru.torsalia.garraro.R
import v2.j_2
import app.viewmodel.LoginViewModel
import w1.o_2
import w2.w_2

class VerificationSheetLambda(@JvmField val capture1: Any?, @JvmField val capture2: Any?, @JvmField val capture3: Any?, @JvmField val capture4: Any?, @JvmField val capture5: Any?, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                // Bottom sheet body: title followed by the list of verification methods
                val list = capture1 as List<*>
                val scope = capture2 as y_2
                val state = capture3 as c6_2
                val onDismiss = capture4 as () -> Unit
                val onSelect = capture5 as (Any?) -> Unit
                val composer = p2 as j1.r_2
                val changed = p3 as Int
                // 0x11 keeps the 1 and 16 bits; the test is false only when the result is exactly
                // 16, so changed 16 gives false and 17 gives true.
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = o_2.b
                    // The column gets c_2.c with 1.0F and then a_2.n with 32f in its fourth value
                    // slot, while the title and spacer below start again from the bare modifier.
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 32f, 7)
                    val measurePolicy = i0.o_2.a(h_2.c, w1.c_2.n, composer, 0)
                    val keyHash = composer.T
                    // The same 64-bit fold as the error column in VerificationActionLambda: the
                    // halves are xored and the low 32 bits kept.
                    val compoundKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.l()
                    val materialized = w1.a_2.c(composer, columnModifier)
                    val factory = j_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    j1.b_2.z(j_2.f, composer, measurePolicy)
                    j1.b_2.z(j_2.e, composer, localMap)
                    val setCompoundHash = j_2.g
                    if (composer.S || composer.K() != compoundKeyHash) {
                        w_2.p(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
                    }
                    j1.b_2.z(j_2.d, composer, materialized)
                    // The title text comes from a string resource, and its style is field g of the
                    // value read for t8_2.a.
                    val title = z_2.b(R.string.verification_method_title, composer)
                    val titleStyle = (composer.j(t8_2.a) as s8_2).g
                    val fontWeight = t_2.p
                    val spacing = 16f
                    e8_2.b(title, androidx.compose.foundation.layout.a_2.l(modifier, spacing, 0.0F, 2), 0L, 0L, fontWeight, 0L, null, 0L, 0,
                            false, 0, 0, titleStyle, composer, 1572912, 0, 131004)
                    i0.c_2.c(composer, androidx.compose.foundation.layout.c_2.i(modifier, spacing))
                    // All five checks run because `or` does not short-circuit; list and scope go
                    // through h and the three callbacks through f, and any reported change
                    // rebuilds listContent.
                    val changedArgs = composer.h(list) or composer.h(scope) or composer.f(state) or composer.f(onDismiss) or composer.f(onSelect)
                    var listContent = composer.K()
                    if (changedArgs || listContent === m_2.a) {
                        // Argument order matters: onSelect goes into capture2 and onDismiss into
                        // capture5, which VerificationListLambda kind 0 reads as its one-argument
                        // action and its no-argument callback.
                        listContent = VerificationListLambda(list, onSelect, scope, state, onDismiss, 0)
                        composer.h0(listContent)
                    }
                    k1_2.a(null, null, null, null, null, null, false, null, listContent as (Any?) -> Unit, composer, 0, 511)
                    composer.p(true)
                } else {
                    composer.Q()
                }
            }
            1 -> {
                val login = capture1 as LoginViewModel
                val context = capture2 as Context
                val action = capture3 as f.i_2
                val padding = capture4 as q2_2
                val state = capture5 as q2_2
                val paddingValues = p1 as x0_2
                val composable = p2 as j1.r_2
                var changed = p3 as Int
                // When neither the 2 nor the 4 bit is set, the flags are filled from
                // f(paddingValues): 4 if it returns true, else 2; with changed 0 and f false,
                // masking with 0x13 gives 2, not 18, so content is emitted.
                if ((changed and 6) == 0) {
                    changed = changed or if (composable.f(paddingValues)) 4 else 2
                }
                if (composable.N(changed and 1, (changed and 0x13) != 18)) {
                    val colour = (composable.j(p0_2.a) as o0_2).n
                    a7_2.a(n0_2.f(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c,
                            paddingValues), n0_2.d(composable)), null, colour, 0L, 0.0F, 0.0F,
                            r1.d_2.e(-839696943, VerificationActionLambda(login, context, action, padding, state), composable), composable, 12582912, 122)
                } else {
                    composable.Q()
                }
            }
            else -> {
                val list = capture1 as List<*>
                val map = capture2 as Map<*, *>
                val text = capture3 as String
                val lazy = capture4 as k0.q_2
                val onClick = capture5 as (Any?) -> Unit
                val enabled = p1 as Boolean
                val composer = p2 as j1.r_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // Same flag filling as kind 1, but taken from g(enabled).
                    changed = changed or if (composer.g(enabled)) 4 else 2
                }
                if (composer.N(changed and 1, (changed and 0x13) != 18)) {
                    // true shows methodItem and false shows the dialog with list, map, text, lazy
                    // and onClick; each side opens W with its own key and closes with p(false), so
                    // the calls stay paired whichever side runs.
                    if (enabled) {
                        composer.W(-622091037)
                        VerificationDialogKt.methodItem(0, composer)
                        composer.p(false)
                    } else {
                        composer.W(-622022992)
                        VerificationDialogKt.verificationMethodsDialog(list, map, text, lazy, onClick, composer, 0)
                        composer.p(false)
                    }
                } else {
                    composer.Q()
                }
            }
        }
    }
}
