/*
 * Packs nine screen bodies into one two-argument function object: five untyped captures and an
 * integer kind are stored at construction, and invoke casts the captures back to the types its
 * branch expects before calling the matching function with p1 as the composer. The secondary
 * constructors either fix the kind (5 or 8) or reorder their arguments into capture slots, so the
 * slot each branch reads depends on which constructor built the object. Kind 5 alone lays out its
 * own column, reads p2 as its changed flags and keeps three callbacks through h0, reusing them
 * while their inputs are unchanged.
 */
package app.verification

import android.content.Context
import app.auth.AuthScreens
import app.auth.WelcomeCallback
import button.IconButtonKt
import cache.ContentSource
import d2.s0_2
import app.dispatch.SwitchLambda
import f.i_2
import app.util.c6_2
import app.util.l0_2
import app.util.m0_2
import app.util.w_2
import app.util.x2
import i0.o_2
import j1.*
import j1.m_2
import j1.q2_2
import j1.r_2
import app.data.q_2
import login.LoginFieldKt
import pk.y_2
import app.playlist.ui.showHeader
import v2.j_2
import viewmodel.AuthUiState
import app.viewmodel.LoadState
import ru.torsalia.garraro.api.vk.model.GetVerificationMethods
import app.viewmodel.LoginViewModel

class VerificationActionLambda(@JvmField val capture1: Any?, @JvmField val capture2: Any?, @JvmField val capture3: Any?, @JvmField val capture4: Any?, @JvmField val capture5: Any?, ignored: Int, @JvmField val kind: Int) : (Any?, Any?) -> Unit {
    /**
     * The action moves to capture2 and the strings go to slots 1, 3 and 4, which is the layout
     * kinds 4 and 6 read back.
     */
    constructor(first: String, second: String, third: String, action: Function0<*>, extra: Any?, ignored: Int, kind: Int) : this(first, action, second, third, extra, ignored, kind)

    /**
     * Always builds kind 8, which falls to the else branch; onClick lands in capture3 and text in
     * capture4, matching the casts there.
     */
    constructor(list: List<*>, map: Map<*, *>, text: String, modifier: q_2, onClick: Function1<*, *>, ignored: Int) : this(list, map, onClick, text, modifier, ignored, 8)

    /**
     * Always builds kind 5, the error column; VerificationSheetLambda kind 1 creates it this way.
     */
    constructor(viewModel: LoginViewModel, context: Context, pad: i_2, stateValue: q2_2, stateError: q2_2) : this(viewModel, context, pad, stateValue, stateError, 0, 5)

    /**
     * p1 is cast to the composer in every branch, while p2 is read only by kind 5; a capture
     * placed in the wrong slot for its kind fails its cast here with a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val list = capture1 as List<*>
                val action = capture2 as () -> Unit
                val onSelect = capture3 as (Any?) -> Unit
                val scope = capture4 as y_2
                val state = capture5 as c6_2
                verificationMethodsDialog(list as List<GetVerificationMethods.Method>, action, onSelect, scope, state, p1 as r_2, j1.b_2.C(49))
            }
            1 -> {
                val capture = capture1 as String
                val second = capture2 as String
                val third = capture3 as String
                val source = capture4 as ContentSource
                val modifier = capture5 as w1.r_2
                (p1 as r_2).runComposable { showHeader(capture, second, third, source, modifier) }
            }
            2 -> {
                val modifier = capture1 as w1.r_2
                val data = capture2 as s0_2
                val state = capture3 as l0_2
                val style = capture4 as m0_2
                val content = capture5 as r1.c_2
                w_2.f(modifier, data, state, style, content, p1 as r_2, j1.b_2.C(24577))
            }
            3 -> {
                val header = capture1 as (Any?, Any?) -> Unit
                val title = capture2 as (Any?, Any?) -> Unit
                val content = capture3 as r1.c_2
                val footer = capture4 as (Any?, Any?) -> Unit
                val action = capture5 as (Any?, Any?) -> Unit
                x2.b(header, title, content, footer, action, p1 as r_2, j1.b_2.C(385))
            }
            4 -> {
                val capture = capture1 as String
                val second = capture3 as String
                val third = capture4 as String
                val action = capture2 as () -> Unit
                val login = capture5 as AuthUiState
                AuthScreens.WelcomeScreen(capture, second, third, action, login, p1 as r_2, j1.b_2.C(1))
            }
            5 -> {
                // Error screen column: header, spacing and the retry / navigation actions
                val viewModel = capture1 as LoginViewModel
                val context = capture2 as Context
                val pad = capture3 as i_2
                val stateValue = capture4 as q2_2
                val stateError = capture5 as q2_2
                val composer = p1 as r_2
                val changed = p2 as Int
                // When N returns false the column is skipped and Q runs instead; (changed and 3)
                // != 2 is false only when the low two bits equal 2, so changed 2 gives false and
                // changed 3 gives true.
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val alignment = w1.c_2.o
                    val columnMeasure = o_2.a(i0.h_2.c, alignment, composer, 48)
                    val keyHash = composer.T
                    // Folds the 64-bit T into an Int by xoring its halves: T = 0x1_00000002 gives
                    // 0x1_00000003, whose low 32 bits are 3.
                    val compoundKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.l()
                    val modifier = w1.o_2.b
                    val materialized = w1.a_2.c(composer, modifier)
                    val factory = j_2.b
                    // a0 here and p(true) after ErrorContent bracket the column; in between, S
                    // decides whether k(factory) or k0() runs, and both paths must reach the
                    // closing p(true).
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    j1.b_2.z(j_2.f, composer, columnMeasure)
                    j1.b_2.z(j_2.e, composer, localMap)
                    val setCompoundHash = j_2.g
                    // p runs when S is set or when K() differs from the folded hash, so it is
                    // skipped while K() already matches.
                    if (composer.S || composer.K() != compoundKeyHash) {
                        w2.w_2.p(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
                    }
                    j1.b_2.z(j_2.d, composer, materialized)
                    val spacing = 32f
                    // The same 32f modifier from c_2.i goes through i0.c_2.c once before and once
                    // after WelcomeContent.
                    i0.c_2.c(composer, androidx.compose.foundation.layout.c_2.i(modifier, spacing))
                    AuthScreens.WelcomeContent(0, composer)
                    i0.c_2.c(composer, androidx.compose.foundation.layout.c_2.i(modifier, spacing))
                    // loading is true only for LoadState.LOADING; the casts fail if the states
                    // hold anything other than a LoadState and a Throwable or null.
                    val loading = (stateValue.value as LoadState) == LoadState.LOADING
                    val error = stateError.value as Throwable?
                    val viewModelChanged = composer.h(viewModel)
                    var rememberedClose = composer.K()
                    val empty = m_2.a
                    // The stored callback is reused unless h reports a new viewModel or K()
                    // returns the marker m_2.a, and only then is a new WelcomeCallback built and
                    // passed to h0.
                    if (viewModelChanged || rememberedClose === empty) {
                        rememberedClose = WelcomeCallback(viewModel, 2)
                        composer.h0(rememberedClose)
                    }
                    val onClose = rememberedClose as (Any?) -> Unit
                    // `or` does not short-circuit, so h runs for both context and viewModel even
                    // when the first already reports a change; either change rebuilds onBack.
                    val backChanged = composer.h(context) or composer.h(viewModel)
                    var rememberedBack = composer.K()
                    if (backChanged || rememberedBack === empty) {
                        rememberedBack = SwitchLambda(24, context, viewModel)
                        composer.h0(rememberedBack)
                    }
                    val onBack = rememberedBack as () -> Unit
                    // onNext depends only on pad and context, so a new viewModel alone does not
                    // rebuild it.
                    val nextChanged = composer.h(pad) or composer.h(context)
                    var onNext = composer.K()
                    if (nextChanged || onNext === empty) {
                        onNext = SwitchLambda(25, pad, context)
                        composer.h0(onNext)
                    }
                    AuthScreens.ErrorContent(loading, error, onClose, onBack, onNext as () -> Unit, composer, 0)
                    composer.p(true)
                } else {
                    composer.Q()
                }
            }
            6 -> {
                val capture = capture1 as String
                val second = capture3 as String
                val third = capture4 as String
                val action = capture2 as () -> Unit
                val modifier = capture5 as w1.r_2
                LoginFieldKt.loginField(capture, second, third, action, modifier, p1 as r_2, j1.b_2.C(1))
            }
            7 -> {
                val capture = capture1 as String
                val second = capture2 as String
                val onA = capture3 as (Any?) -> Unit
                val onB = capture4 as (Any?) -> Unit
                val modifier = capture5 as w1.r_2
                IconButtonKt.showIconButton(capture, second, onA, onB, modifier, p1 as r_2, j1.b_2.C(1))
            }
            else -> {
                val list = capture1 as List<*>
                val map = capture2 as Map<*, *>
                val text = capture4 as String
                val modifier = capture5 as q_2
                val onClick = capture3 as (Any?) -> Unit
                VerificationDialogKt.verificationMethodsDialog(list, map, text, modifier, onClick, p1 as r_2, j1.b_2.C(1))
            }
        }
    }
}
