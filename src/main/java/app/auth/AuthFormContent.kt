/*
 * Holds the arguments for one of two screen bodies and chooses between them by variant. The second
 * constructor sets variant 0, whose invoke calls AuthFormScreen.authFormScreen again with the
 * stored navigation controller, texts, onBack and holder. The first constructor sets variant 1,
 * whose invoke lays out a top bar and then a padded column containing AuthScreens.passwordSentInfo
 * and AuthScreens.errorContent. The four Any fields are shared by both variants, so invoke must
 * cast each one back to the type its own constructor stored. In variant 1 the field-change
 * callback is built once, and the submit callback is rebuilt only when its inputs change.
 */
package app.auth

import actions.ActionLambdas
import fields.FieldLambdas
import j1.q2_2
import j1.z0_2
import model.AuthStateHolder
import model.AuthViewModel
import app.viewmodel.LoadState
import p8.f0_2
import pj.b0_2
import ui.TopBars

class AuthFormContent : dk.e_2 {
    /**
     * Selects the branch in invoke. 0 comes from the navigation-controller constructor and 1 from
     * the state constructor; any value other than 0 falls into the state branch.
     */
    @JvmField val variant: Int
    @JvmField val onBack: dk.a_2
    @JvmField val login: String
    /**
     * This field and the three Any fields below each hold different things per variant. Variant 1
     * stores loginState, viewModel, loadState and confirmState; variant 0 stores navController,
     * firstText, secondText and holder.
     */
    @JvmField val loginStateOrNav: Any
    @JvmField val viewModelOrText: Any
    @JvmField val password: String
    @JvmField val repeatPassword: String
    @JvmField val loadStateOrText: Any
    @JvmField val confirmStateOrHolder: Any

    constructor(
        onBack: dk.a_2,
        login: String,
        loginState: z0_2,
        viewModel: AuthViewModel,
        password: String,
        repeatPassword: String,
        loadState: z0_2,
        confirmState: z0_2,
    ) {
        variant = 1
        this.onBack = onBack
        this.login = login
        loginStateOrNav = loginState
        viewModelOrText = viewModel
        this.password = password
        this.repeatPassword = repeatPassword
        loadStateOrText = loadState
        confirmStateOrHolder = confirmState
    }

    constructor(
        navController: f0_2,
        login: String,
        password: String,
        repeatPassword: String,
        firstText: String,
        secondText: String,
        onBack: dk.a_2,
        holder: AuthStateHolder,
        changed: Int,
    ) {
        variant = 0
        loginStateOrNav = navController
        this.login = login
        this.password = password
        this.repeatPassword = repeatPassword
        viewModelOrText = firstText
        loadStateOrText = secondText
        this.onBack = onBack
        confirmStateOrHolder = holder
    }

    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        when (variant) {
            0 -> {
                // Restarts the whole screen with the captured arguments
                val navController = loginStateOrNav as f0_2
                val firstText = viewModelOrText as String
                val secondText = loadStateOrText as String
                val holder = confirmStateOrHolder as AuthStateHolder
                val composer = composerObject as j1.r_2
                changedObject as Int
                val changed = j1.b_2.C(1)
                AuthFormScreen.authFormScreen(navController, login, password, repeatPassword, firstText, secondText, onBack, holder, composer, changed)
                return b0_2.a
            }
            else -> {
                val loginState = loginStateOrNav as z0_2
                val viewModel = viewModelOrText as AuthViewModel
                val loadState = loadStateOrText as q2_2
                val confirmState = confirmStateOrHolder as z0_2
                val composer = composerObject as j1.r_2
                val changed = changedObject as Int
                // The low two bits of changed feed the check. For changed = 2, (2 and 3) == 2, so
                // the second argument is false; for changed = 3 it is true. When the call returns
                // false, only composer.Q() runs and no layout is emitted.
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // Outer column: app bar followed by the padded form column
                    val alignment = w1.c_2.o
                    val arrangement = i0.h_2.c
                    val measurePolicy = i0.o_2.a(arrangement, alignment, composer, 48)
                    val keyBits = composer.T
                    // Folds the 64-bit value into an Int by xoring its high half into its low
                    // half. For example, 0x0000000100000002 gives 1 xor 2 = 3.
                    val keyHash = (keyBits xor (keyBits ushr 32)).toInt()
                    val locals = composer.l()
                    val baseModifier = w1.o_2.b
                    val modifier = w1.a_2.c(composer, baseModifier)
                    val nodeFactory = v2.j_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = v2.j_2.f
                    j1.b_2.z(setMeasurePolicy, composer, measurePolicy)
                    val setLocals = v2.j_2.e
                    j1.b_2.z(setLocals, composer, locals)
                    val setKeyHash = v2.j_2.g
                    // The hash is passed to w2.w_2.p only when composer.S is set or composer.K()
                    // differs from it, so an unchanged hash skips the call.
                    if (composer.S || composer.K() != keyHash) {
                        w2.w_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = v2.j_2.d
                    j1.b_2.z(setModifier, composer, modifier)
                    // The top bar gets an empty title and the onBack callback captured by this
                    // object.
                    TopBars.topBar("", null, onBack, null, null, false, 0, 0L, 0L, null, composer, 6, 1018)
                    val spacing = 16f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, spacing, 0.0f, 2)
                    // The inner column repeats the outer column's steps with paddedModifier and
                    // reuses the same nodeFactory and setters. The two composer.p(true) calls at
                    // the end pair with these two columns, so adding or removing a column needs
                    // both sides changed together.
                    val innerMeasurePolicy = i0.o_2.a(arrangement, alignment, composer, 48)
                    val innerKeyBits = composer.T
                    val innerKeyHash = (innerKeyBits xor (innerKeyBits ushr 32)).toInt()
                    val innerLocals = composer.l()
                    val innerModifier = w1.a_2.c(composer, paddedModifier)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    j1.b_2.z(setMeasurePolicy, composer, innerMeasurePolicy)
                    j1.b_2.z(setLocals, composer, innerLocals)
                    if (composer.S || composer.K() != innerKeyHash) {
                        w2.w_2.p(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    j1.b_2.z(setModifier, composer, innerModifier)
                    val login = this.login
                    AuthScreens.passwordSentInfo(login, composer, 0)
                    i0.c_2.c(composer, androidx.compose.foundation.layout.c_2.i(baseModifier, spacing))
                    // isLoading is true only for LoadState.LOADING; every other load state passes
                    // false to errorContent.
                    val loadValue = loadState.value as LoadState
                    val isLoading = loadValue == LoadState.LOADING
                    val loginValue = loginState.value as String
                    val confirmValue = confirmState.value as String
                    val empty = j1.m_2.a
                    // FieldLambdas depends only on loginState and confirmState. It is therefore
                    // created only when composer.K() returns the value held in empty, stored with
                    // h0, and reused on later passes.
                    var fieldChange = composer.K()
                    if (fieldChange === empty) {
                        fieldChange = FieldLambdas(loginState, confirmState, 1)
                        composer.h0(fieldChange)
                    }
                    val password = this.password
                    val repeatPassword = this.repeatPassword
                    // Non-short-circuit or makes every composer.h and composer.f call run on each
                    // pass, even after an earlier one already reports a change.
                    val inputsChanged = composer.h(viewModel) or composer.f(login) or composer.f(password) or composer.f(repeatPassword)
                    var submit = composer.K()
                    if (inputsChanged || submit === empty) {
                        // Rebuilt with the current viewModel, login, password and repeatPassword
                        // whenever any of them changed, so submit does not keep older values.
                        val action = ActionLambdas(viewModel, login, password, repeatPassword, 3)
                        composer.h0(action)
                        submit = action
                    }
                    // Both callbacks are cast to dk.c_2, so FieldLambdas and ActionLambdas must
                    // implement that type or this cast throws.
                    AuthScreens.errorContent(isLoading, loginValue, confirmValue, fieldChange as dk.c_2, submit as dk.c_2, composer, 3072)
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.Q()
                }
                return b0_2.a
            }
        }
    }
}
