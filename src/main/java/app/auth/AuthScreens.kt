/*
 * Composable UI functions for a login flow that all take the composer explicitly plus Int change
 * masks. Each function passes a fixed integer key to composer.Y and packs one slot of bits per
 * parameter into a flags mask. It runs its content only when composer.N accepts that mask, and
 * then sets a restart lambda on the scope from composer.r(). Values built once, such as callbacks,
 * text states and snackbar state, are read back with composer.K() and rebuilt only when an input
 * check or the j1.m_2.a sentinel says so. Parents forward slot bits to children by shifting them
 * into the child's own slot layout.
 */
package app.auth

import android.content.Context
import android.view.View

import compose.AndroidCompositionLocals as AndroidCompositionLocals_androidKt

import app.viewmodel.LoadState
import app.viewmodel.LoginViewModel
import app.viewmodel.SearchViewModel

import app.player.h0_2

import app.util.*
import app.util.a7_2
import app.util.c0_2
import app.util.e8_2
import app.util.k2_2
import app.util.o0_2
import app.util.p0_2
import app.util.p6
import app.util.q5_2
import app.util.s8_2
import app.util.t4_2
import app.util.t5_2
import app.util.t8_2
import app.util.u5_2
import app.util.v5

import g3.m0_2
import g3.x_2

import i0.y0_2

import j1.*
import j1.n1_2
import j1.q2_2
import j1.r1_2
import j1.r2_2
import j1.u0_2
import j1.z0_2

import app.util2.j7_2
import app.util2.jb_2
import app.util2.u9_2
import app.util2.wb_2
import app.util2.y_2
import app.util2.z_2

import l3.d0_2
import l3.e0_2

import p8.f0_2
import p8.s0_2

import app.function.q0_2

import ru.torsalia.garraro.R

import java.util.Arrays

/**
 * Holds lambda fields built once, at object initialization, plus composable functions; none of the
 * functions keeps state in the object itself, since everything remembered goes through the
 * composer.
 */
object AuthScreens {

    @JvmField
    val lambdaContent = r1.c_2(-1057654149, bq.d_2(8), false)

    /**
     * Handed by InputField to t4_2.a as its sixth argument, in the same position where
     * PasswordSentInfo passes lambdaLoginLabel.
     */
    @JvmField
    val lambdaPasswordLabel = r1.c_2(1720984298, x_2(24), false)

    /**
     * Used only by PasswordSentInfo as the sixth argument of t4_2.a; lambdaLoginPlaceholder below
     * fills the seventh.
     */
    @JvmField
    val lambdaLoginLabel = r1.c_2(564420471, x_2(25), false)

    @JvmField
    val lambdaLoginPlaceholder = r1.c_2(1963374073, x_2(26), false)

    /**
     * Used as the content argument of f1.w_2.i in ToolbarActions; lambdaBackContent plays the same
     * role in SideColumn.
     */
    @JvmField
    val lambdaRetryContent = r1.c_2(-1886455430, bq.d_2(9), false)

    @JvmField
    val lambdaBackContent = r1.c_2(-1679386832, bq.d_2(10), false)

    // ==== welcome_screen === //

    fun WelcomeSummary(changed: Int, composer: j1.r_2) {
        composer.Y(-1180858781)
        // Callers inside this file pass changed as 0, so this first call is N(0, false). The
        // restart lambda passes 0 or 1 = 1, which turns it into N(1, true).
        if (composer.N(changed and 1, changed != 0)) {
            val summary = z_2.b(R.string.welcome_screen_summary, composer)
            // The resource dimension is combined with the same Long constant through z9.a_2.h
            // wherever a text size is built in this file (WelcomeTitle and ErrorContent too). Keep
            // that constant identical if the size resource changes.
            val fontSize = z9.a_2.h(y_2.d(R.dimen.text_size_medium, composer), 4294967296L)
            // Color comes from field s of the o0_2 read from p0_2.a, with r3.k_2(3) in the seventh
            // argument. WelcomeTitle uses field q and null there instead.
            e8_2.b(summary, null, (composer.j(p0_2.a) as o0_2).s, fontSize, null, 0L, r3.k_2(3), 0L, 0, false, 0, 0,
                null, composer, 0, 0, 261098)
        } else {
            composer.Q()
        }
        val scope: r1_2? = composer.r()
        if (scope != null) {
            // Re-runs this group when it is recomposed.
            scope.d = { restartComposer, _ -> WelcomeSummary(changed or 1, restartComposer) }
        }
    }

    fun WelcomeTitle(changed: Int, composer: j1.r_2) {
        composer.Y(1355183025)
        if (composer.N(changed and 1, changed != 0)) {
            // Kotlin's uppercase() converts with the invariant root locale, so the title's case
            // does not depend on the device language.
            val title = z_2.b(R.string.welcome_screen_title, composer).uppercase()
            val fontSize = z9.a_2.h(y_2.d(R.dimen.text_size_large, composer), 4294967296L)
            e8_2.b(title, null, (composer.j(p0_2.a) as o0_2).q, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262122)
        } else {
            composer.Q()
        }
        val scope: r1_2? = composer.r()
        if (scope != null) {
            scope.d = { restartComposer, _ -> WelcomeTitle(changed or 1, restartComposer) }
        }
    }

    fun Logo(changed: Int, composer: j1.r_2) {
        composer.Y(-1287823436)
        if (composer.N(changed and 1, changed != 0)) {
            val size = y_2.d(R.dimen.image_size_large, composer)
            // The drawable is read with mask 6, the literal "logo" is passed alongside it, and the
            // modifier comes from c_2.i using the image_size_large dimension.
            ke.m0_2.a(ke.x_2.d(R.drawable.ic_logo_big2, composer, 6), "logo",
                androidx.compose.foundation.layout.c_2.i(w1.o_2.b, size), null, null, 0.0F, null, composer, 48, 120)
        } else {
            composer.Q()
        }
        val scope: r1_2? = composer.r()
        if (scope != null) {
            scope.d = { restartComposer, _ -> Logo(changed or 1, restartComposer) }
        }
    }

    fun WelcomeContent(changed: Int, composer: j1.r_2) {
        composer.Y(1629689386)
        if (composer.N(changed and 1, changed != 0)) {
            val centerHorizontally: w1.h_2 = w1.c_2.o
            val measurePolicy = i0.o_2.a(i0.h_2.c, centerHorizontally, composer, 48)
            val compoundKey = composer.T
            // XORs the compound key with itself shifted right 32 bits, then truncates to Int. For
            // a Long key 0x1_00000002 the shift gives 1, the XOR gives 0x1_00000003, and toInt
            // keeps 3.
            val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
            val localMap: n1_2 = composer.l()
            val materialized = w1.a_2.c(composer, w1.o_2.b)
            val constructor = v2.j_2.b
            // Every layout block in this file follows the same order: a0, then k(constructor) or
            // k0(), then the z calls for measure policy, local map, key hash and modifier, then
            // the children, then p(true). Keep one p(true) for each a0 when editing.
            composer.a0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.k0()
            }
            j1.b_2.z(v2.j_2.f, composer, measurePolicy)
            j1.b_2.z(v2.j_2.e, composer, localMap)
            val setCompositeKeyHash = v2.j_2.g
            // The key hash goes through w2.w_2.p only when composer.S is true or the value read
            // back from composer.K() differs from keyHash. Otherwise the stored hash is left
            // alone.
            if (composer.S || composer.K() != keyHash) {
                w2.w_2.p(keyHash, composer, keyHash, setCompositeKeyHash)
            }
            j1.b_2.z(v2.j_2.d, composer, materialized)
            // Children are emitted in this fixed order with a zero mask, so each child computes
            // its own flags and never inherits skip bits from here.
            Logo(0, composer)
            WelcomeTitle(0, composer)
            WelcomeSummary(0, composer)
            // Closes the node opened by composer.a0() above; the three children must stay between
            // the two calls.
            composer.p(true)
        } else {
            composer.Q()
        }
        val scope: r1_2? = composer.r()
        if (scope != null) {
            scope.d = { restartComposer, _ -> WelcomeContent(changed or 1, restartComposer) }
        }
    }

    fun AuthNavHost(changed: Int, composer: j1.r_2) {
        composer.Y(787607448)
        if (composer.N(changed and 1, changed != 0)) {
            val navigators = emptyArray<s0_2>()
            val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
            // Copying with length 0 gives a fresh empty array, so the inputs passed to t1.j_2.e
            // are always empty.
            val inputs = Arrays.copyOf(navigators, 0)
            val restore = a2.e_2(12, context)
            // The saver wraps the restore function built from the current context. Both are
            // rebuilt on every run of this branch, unlike the init lambda below.
            val saver = pa.c_2(24, r8.q_2.g, restore, false)
            val contextChanged = composer.h(context)
            var init = composer.K()
            val empty: u0_2 = j1.m_2.a
            // The init lambda is rebuilt and stored when composer.h(context) reports a change or
            // nothing was stored yet (read back as the j1.m_2.a sentinel). Otherwise the stored
            // one is reused.
            if (contextChanged || init == empty) {
                init = b2.z_2(14, context)
                composer.h0(init)
            }
            // The result is cast to f0_2, so t1.j_2.e must return that type or this line throws
            // ClassCastException.
            val navController = t1.j_2.e(inputs, saver, init as () -> Any?, composer, 0, 4) as f0_2
            val startDestination = WelcomeFloat
            val controllerChanged = composer.h(navController)
            var builder = composer.K()
            // The builder captures navController, so it is rebuilt whenever composer.h reports a
            // different controller; a stale builder would keep the old one.
            if (controllerChanged || builder == empty) {
                builder = bq.o_2(navController, 6)
                composer.h0(builder)
            }
            // Only the controller, the start destination and the builder are supplied; the seven
            // nulls between them are left to jb_2.a.
            jb_2.a(navController, startDestination, null, null, null, null, null, null, null,
                builder as (Any?) -> Unit, composer, 0)
        } else {
            composer.Q()
        }
        val scope: r1_2? = composer.r()
        if (scope != null) {
            scope.d = { restartComposer, _ -> AuthNavHost(changed or 1, restartComposer) }
        }
    }

    // ==== auth === //

    fun ConsentSheet(
        isConsentSheetShowing: Boolean,
        dismissBottomSheet: () -> Unit,
        composer: j1.r_2,
        changed: Int
    ) {
        composer.Y(1170260322)
        // isConsentSheetShowing takes slot 4/2 and dismissBottomSheet takes 32/16, both ORed with
        // the caller's changed bits.
        val flags = (if (composer.g(isConsentSheetShowing)) 4 else 2) or changed or
                (if (composer.h(dismissBottomSheet)) 32 else 16)
        // 0x13 keeps bit 0 and both slots' low bits, and 18 means 16 + 2. Example: changed 0 with
        // neither input changed gives 2|16 = 18, so the else branch runs. If the Boolean changed,
        // the mask is 4|16 = 20, which masks to 16, so the content runs.
        if (composer.N(flags and 1, (flags and 0x13) != 18)) {
            val view = composer.j(AndroidCompositionLocals_androidKt.f) as View
            val shape = (composer.j(v5.a) as t5_2).c
            val contentPadding: y0_2 = c0_2.a
            val modifier = androidx.compose.foundation.layout.c_2.c(w1.o_2.b, 1.0F)
            // Rebuilds onClick when the View differs or the callback slot (0x70) is exactly 32.
            // Otherwise the stored lambda, which captures the old dismissBottomSheet, is reused.
            val invalid = composer.h(view) or ((flags and 0x70) == 32)
            var onClick = composer.K()
            if (invalid || onClick == j1.m_2.a) {
                // ToolbarActions and SideColumn build their clicks through ap.p_2 in the same
                // shape, with 19 and 20 in place of 21.
                onClick = ap.p_2(view, dismissBottomSheet, 21)
                composer.h0(onClick)
            }
            // The content lambda is rebuilt on each run from iq.b_2 with the current
            // isConsentSheetShowing. LoginField does the same with iq.b_2(isLoading, 1).
            f1.w_2.b(onClick as () -> Unit, modifier, false, shape, null, null, null, contentPadding,
                r1.d_2.e(-1850416270, iq.b_2(isConsentSheetShowing, 2), composer), composer, 805306416, 372)
        } else {
            composer.Q()
        }
        val scope: r1_2? = composer.r()
        if (scope != null) {
            scope.d = { restartComposer, _ ->
                ConsentSheet(isConsentSheetShowing, dismissBottomSheet, restartComposer, changed or 1)
            }
        }
    }

    fun LoginField(
        value: String,
        isLoading: Boolean,
        onBackClick: (String) -> Unit,
        composer: j1.r_2,
        changed: Int
    ) {
        composer.Y(-451938448)
        // When the caller already filled slot 0x6 (InputField does), composer.f is not called and
        // changed is used as is. With changed 4, flags is 4.
        var flags = if ((changed and 6) == 0) {
            (if (composer.f(value)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or (if (composer.g(isLoading)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            flags = flags or (if (composer.h(onBackClick)) 256 else 128)
        }
        // 0x93 keeps bit 0 and the low bit of each of the three slots; 146 is 2 + 16 + 128,
        // meaning all three inputs are unchanged.
        if (composer.N(flags and 1, (flags and 0x93) != 146)) {
            val view = composer.j(AndroidCompositionLocals_androidKt.f) as View
            // An empty value gives false for the third argument of f1.w_2.b, and any non-empty
            // value gives true.
            val isValid = value.length > 0
            val shape = (composer.j(v5.a) as t5_2).c
            val contentPadding: y0_2 = c0_2.a
            val modifier = androidx.compose.foundation.layout.c_2.c(w1.o_2.b, 1.0F)
            // The click captures both onBackClick and value, so it is rebuilt when the callback
            // slot is 256, the View changed, or the value slot is 4. Typing a new value therefore
            // yields a new click lambda.
            val invalid = ((flags and 0x380) == 256) or composer.h(view) or ((flags and 0xe) == 4)
            var onClick = composer.K()
            if (invalid || onClick == j1.m_2.a) {
                onClick = eq.b_2(view, onBackClick, value, 1)
                composer.h0(onClick)
            }
            f1.w_2.b(onClick as () -> Unit, modifier, isValid, shape, null, null, null, contentPadding,
                r1.d_2.e(840008064, iq.b_2(isLoading, 1), composer), composer, 805306416, 368)
        } else {
            composer.Q()
        }
        val scope: r1_2? = composer.r()
        if (scope != null) {
            scope.d = { restartComposer, _ -> LoginField(value, isLoading, onBackClick, restartComposer, changed or 1) }
        }
    }

    fun InputField(
        isLoading: Boolean,
        value: String,
        error: String?,
        onValueChange: (String) -> Unit,
        onBackClick: (String) -> Unit,
        composer: j1.r_2,
        changed: Int
    ) {
        composer.Y(-1928925094)
        // Slots here are isLoading 4/2, value 32/16, error 256/128 and onBackClick 16384/8192;
        // changed is ORed in first.
        val flags = changed or (if (composer.g(isLoading)) 4 else 2) or (if (composer.f(value)) 32 else 16) or
                (if (composer.f(error)) 256 else 128) or (if (composer.h(onBackClick)) 16384 else 8192)
        if (composer.N(flags and 1, (flags and 0x2493) != 9362)) {
            var cached = composer.K()
            // This is created only on the first run, when composer.K() gives back the sentinel, so
            // the Boolean held by visible survives later runs.
            if (cached == j1.m_2.a) {
                cached = j1.b_2.u(false)
                composer.h0(cached)
            }
            val visible = cached as z0_2
            val measurePolicy = i0.o_2.a(i0.h_2.e, w1.c_2.o, composer, 54)
            val compoundKey = composer.T
            val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
            val localMap: n1_2 = composer.l()
            val modifierCompanion = w1.o_2.b
            val materialized = w1.a_2.c(composer, modifierCompanion)
            val constructor = v2.j_2.b
            composer.a0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.k0()
            }
            j1.b_2.z(v2.j_2.f, composer, measurePolicy)
            j1.b_2.z(v2.j_2.e, composer, localMap)
            val setCompositeKeyHash = v2.j_2.g
            if (composer.S || composer.K() != keyHash) {
                w2.w_2.p(keyHash, composer, keyHash, setCompositeKeyHash)
            }
            j1.b_2.z(v2.j_2.d, composer, materialized)
            val shape = (composer.j(v5.a) as t5_2).c
            // A true value selects d0_2.b, while false builds a new l3.r_2() on every run. The
            // same visible object is handed to f1.l for the trailing argument.
            val visualTransformation: e0_2 = if (visible.value as Boolean) d0_2.b else l3.r_2()
            val keyboardOptions = q0_2(7, 7, 115)
            // null and "" both give false; only a non-empty message turns the error argument on.
            val isError = error != null && error.length > 0
            val fieldModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F)
            val trailingIcon = r1.d_2.e(-1390046905, f1.l(visible, 1), composer)
            val supportingText = r1.d_2.e(-1321026825, cp.c_2(error, 4), composer)
            // Moves the value slot down from 16/32 to 2/4, so 32 shr 3 gives 4.
            val valueFlags = (flags shr 3) and 0xe
            t4_2.a(value, onValueChange, fieldModifier, false, null, lambdaPasswordLabel, null, trailingIcon,
                supportingText, isError, visualTransformation, keyboardOptions, null, true, 0, 0, shape, null, composer,
                valueFlags or 0x301801b0, 12779904, 6098360)
            // Remaps InputField slots onto LoginField's layout. The value slot 32 becomes 4,
            // isLoading 4 shl 3 becomes 32, and onBackClick 16384 shr 6 becomes 256. That lets
            // LoginField's "(changed and 6) == 0" style checks skip their own composer calls.
            LoginField(value, isLoading, onBackClick, composer,
                ((flags shr 6) and 0x380) or (valueFlags or ((flags shl 3) and 0x70)))
            composer.p(true)
        } else {
            composer.Q()
        }
        val scope: r1_2? = composer.r()
        if (scope != null) {
            scope.d = { restartComposer, _ ->
                InputField(isLoading, value, error, onValueChange, onBackClick, restartComposer, changed or 1)
            }
        }
    }

    fun ErrorContent(
        isLoading: Boolean,
        error: Throwable?,
        onValueChange: (String) -> Unit,
        onRetry: () -> Unit,
        onBack: () -> Unit,
        composer: j1.r_2,
        changed: Int
    ) {
        composer.Y(468872126)
        // Slots: isLoading 4/2, error 32/16, onValueChange 256/128, onRetry 2048/1024, onBack
        // 16384/8192.
        val flags = changed or (if (composer.g(isLoading)) 4 else 2) or (if (composer.h(error)) 32 else 16) or
                (if (composer.h(onValueChange)) 256 else 128) or (if (composer.h(onRetry)) 2048 else 1024) or
                (if (composer.h(onBack)) 16384 else 8192)
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the "unchanged" value of all five slots. If any
        // single input changed, or bit 0 is set, the mask differs and the content runs.
        if (composer.N(flags and 1, (flags and 0x2493) != 9362)) {
            val inputs = arrayOf<Any>()
            var cached = composer.K()
            val empty: u0_2 = j1.m_2.a
            if (cached == empty) {
                cached = u5_2(14)
                composer.h0(cached)
            }
            // The inputs array is empty and the initializer u5_2(14) is stored once, so t1.j_2.c
            // always sees the same arguments.
            val login = t1.j_2.c(inputs, cached as () -> Any?, composer) as z0_2
            var cachedError = composer.K()
            if (cachedError == empty) {
                cachedError = j1.b_2.u(null)
                composer.h0(cachedError)
            }
            val errorState = cachedError as z0_2
            val errorChanged = composer.h(error)
            var errorEffect = composer.K()
            // Rebuilt when composer.h(error) reports a new Throwable. The same error is also the
            // key argument of j1.b_2.f, so builder and key change together.
            if (errorChanged || errorEffect == empty) {
                errorEffect = androidx.lifecycle.j_2(error, errorState, null, 9)
                composer.h0(errorEffect)
            }
            j1.b_2.f(errorEffect as (Any?, Any?) -> Any?, composer, error)
            val centerHorizontally: w1.h_2 = w1.c_2.o
            val modifierCompanion = w1.o_2.b
            val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 16f, 0.0F, 2)
            val measurePolicy = i0.o_2.a(i0.h_2.c, centerHorizontally, composer, 48)
            val compoundKey = composer.T
            val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
            val localMap: n1_2 = composer.l()
            val materialized = w1.a_2.c(composer, paddedModifier)
            val constructor = v2.j_2.b
            composer.a0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = v2.j_2.f
            j1.b_2.z(setMeasurePolicy, composer, measurePolicy)
            val setLocalMap = v2.j_2.e
            j1.b_2.z(setLocalMap, composer, localMap)
            val setCompositeKeyHash = v2.j_2.g
            if (composer.S || composer.K() != keyHash) {
                w2.w_2.p(keyHash, composer, keyHash, setCompositeKeyHash)
            }
            val setModifier = v2.j_2.d
            j1.b_2.z(setModifier, composer, materialized)
            val loginValue = login.value as String
            // errorState starts as null and must only ever hold a String or null, or this cast
            // throws.
            val errorValue = errorState.value as String?
            val loginChanged = composer.f(login)
            var onLoginChange = composer.K()
            if (loginChanged || onLoginChange == empty) {
                // Captures both the login and the error states, and is rebuilt when the login
                // state object differs.
                onLoginChange = bq.a_2(login, errorState, 2)
                composer.h0(onLoginChange)
            }
            PasswordSentInfo(loginValue, errorValue, onLoginChange as (String) -> Unit, composer, 0)
            // Rebuilt when the login state differs or the onValueChange slot equals 256, because
            // h0_2 captures both of them.
            val submitInvalid = composer.f(login) or ((flags and 0x380) == 256)
            var onSubmit = composer.K()
            if (submitInvalid || onSubmit == empty) {
                onSubmit = h0_2(onValueChange, login, 1)
                composer.h0(onSubmit)
            }
            // isLoading is passed as ConsentSheet's Boolean, and flags and 0xe forwards its slot
            // unchanged: 4 stays 4, 2 stays 2.
            ConsentSheet(isLoading, onSubmit as () -> Unit, composer, flags and 0xe)
            val fontSize = z9.a_2.h(y_2.d(R.dimen.text_size_small, composer), 4294967296L)
            val secondaryColor = (composer.j(p0_2.a) as o0_2).s
            val spacing = 8f
            // The literal separator text "или" is drawn between the submit sheet and the action
            // row, using the same 8f spacing as the row below.
            e8_2.b("или", androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, spacing, 1),
                secondaryColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262120)
            val arrangement: i0.f_2 = i0.h_2.g(spacing)
            val actionsModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F)
            // A second layout node is nested inside the column. It reuses the constructor and the
            // four setters taken above, with its own measure policy, key hash and modifier.
            val actionsPolicy = i0.o_2.a(arrangement, centerHorizontally, composer, 54)
            val actionsKey = composer.T
            val actionsKeyHash = (actionsKey xor (actionsKey ushr 32)).toInt()
            val actionsLocalMap: n1_2 = composer.l()
            val actionsMaterialized = w1.a_2.c(composer, actionsModifier)
            composer.a0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.k0()
            }
            j1.b_2.z(setMeasurePolicy, composer, actionsPolicy)
            j1.b_2.z(setLocalMap, composer, actionsLocalMap)
            if (composer.S || composer.K() != actionsKeyHash) {
                w2.w_2.p(actionsKeyHash, composer, actionsKeyHash, setCompositeKeyHash)
            }
            j1.b_2.z(setModifier, composer, actionsMaterialized)
            // Moves the onRetry slot from 2048/1024 down to 4/2, so 2048 shr 9 gives 4.
            // ToolbarActions then sees slot 6 filled and skips its own check.
            ToolbarActions(onRetry, composer, (flags shr 9) and 0xe)
            // Moves the onBack slot the same way: 16384 shr 12 gives 4 and 8192 shr 12 gives 2.
            SideColumn(onBack, composer, (flags shr 12) and 0xe)
            // The first p(true) closes the action row and the second closes the outer column,
            // matching the two a0 calls in reverse order.
            composer.p(true)
            composer.p(true)
        } else {
            composer.Q()
        }
        val scope: r1_2? = composer.r()
        if (scope != null) {
            scope.d = { restartComposer, _ ->
                ErrorContent(isLoading, error, onValueChange, onRetry, onBack, restartComposer, changed or 1)
            }
        }
    }

    fun PasswordHeader(login: String, composer: j1.r_2, changed: Int) {
        composer.Y(-787521847)
        val flags = changed or (if (composer.f(login)) 4 else 2)
        // Only one slot plus bit 0. Example: changed 0 with login unchanged gives 2, so (2 and 3)
        // == 2 and the else branch runs.
        if (composer.N(flags and 1, (flags and 3) != 2)) {
            val measurePolicy = i0.o_2.a(i0.h_2.g(8f), w1.c_2.o, composer, 54)
            val compoundKey = composer.T
            val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
            val localMap: n1_2 = composer.l()
            val modifierCompanion = w1.o_2.b
            val materialized = w1.a_2.c(composer, modifierCompanion)
            val constructor = v2.j_2.b
            composer.a0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.k0()
            }
            j1.b_2.z(v2.j_2.f, composer, measurePolicy)
            j1.b_2.z(v2.j_2.e, composer, localMap)
            val setCompositeKeyHash = v2.j_2.g
            if (composer.S || composer.K() != keyHash) {
                w2.w_2.p(keyHash, composer, keyHash, setCompositeKeyHash)
            }
            j1.b_2.z(v2.j_2.d, composer, materialized)
            val icon: i2.c_2 = ke.x_2.d(R.drawable.ic_vec_password, composer, 6)
            val colorScheme: r2_2 = p0_2.a
            val secondaryColor = (composer.j(colorScheme) as o0_2).s
            // The icon is drawn with an empty string, a 36f size modifier and field s of the color
            // scheme; the title below uses field q.
            k2_2.a(icon, "", androidx.compose.foundation.layout.c_2.i(modifierCompanion, 36f), secondaryColor,
                composer, 432, 0)
            val typography: r2_2 = t8_2.a
            val titleStyle: m0_2 = (composer.j(typography) as s8_2).f
            val fontWeight = k3.t_2.p
            e8_2.b("Введите пароль", null, (composer.j(colorScheme) as o0_2).q, 0L, fontWeight, 0L, null, 0L, 0,
                false, 0, 0, titleStyle, composer, 1572870, 0, 131002)
            // j7_2.c receives the whole sentence with login already concatenated into it, and also
            // login on its own.
            val description: g3.g_2 = j7_2.c("Ваш пароль от аккаунта " + login + " в VK ID", login, composer)
            val bodyStyle: m0_2 = (composer.j(typography) as s8_2).k
            // e8_2.c takes the g3.g_2 from j7_2.c rather than a plain String. It shares r3.k_2(3)
            // with WelcomeSummary.
            e8_2.c(description, null, (composer.j(colorScheme) as o0_2).s, 0L, 0L, r3.k_2(3), 0L, 0, false, 0, 0,
                null, null, bodyStyle, composer, 0, 0, 261114)
            composer.p(true)
        } else {
            composer.Q()
        }
        val scope: r1_2? = composer.r()
        if (scope != null) {
            scope.d = { restartComposer, _ -> PasswordHeader(login, restartComposer, changed or 1) }
        }
    }

    fun PasswordSentInfo(
        loginValue: String,
        checkError: String?,
        validatePress: (String) -> Unit,
        composer: j1.r_2,
        changed: Int
    ) {
        composer.Y(-439130799)
        val flags = changed or (if (composer.f(loginValue)) 4 else 2) or (if (composer.f(checkError)) 32 else 16) or
                (if (composer.h(validatePress)) 256 else 128)
        if (composer.N(flags and 1, (flags and 0x93) != 146)) {
            // Same rule as InputField: null or "" gives false, any other text gives true.
            val isError = checkError != null && checkError.length > 0
            val keyboardOptions = q0_2(6, 0, 123)
            val shape = (composer.j(v5.a) as t5_2).c
            val modifier = androidx.compose.foundation.layout.c_2.c(w1.o_2.b, 1.0F)
            val supportingText = r1.d_2.e(226387338, cp.c_2(checkError, 5), composer)
            // (flags and 0xe) forwards the loginValue slot, and (flags shr 3) and 0x70 moves the
            // validatePress slot from 256/128 to 32/16. For example, 256 shr 3 is 32.
            t4_2.a(loginValue, validatePress, modifier, false, null, lambdaLoginLabel, lambdaLoginPlaceholder, null,
                supportingText, isError, null, keyboardOptions, null, true, 1, 0, shape, null, composer,
                (flags and 0xe) or 0x6180180 or ((flags shr 3) and 0x70), 113443200, 5852856)
        } else {
            composer.Q()
        }
        val scope: r1_2? = composer.r()
        if (scope != null) {
            scope.d = { restartComposer, _ ->
                PasswordSentInfo(loginValue, checkError, validatePress, restartComposer, changed or 1)
            }
        }
    }

    fun WelcomeScreen(
        login: String,
        anonymousToken: String,
        sid: String,
        onBackPressed: () -> Unit,
        viewModel: LoginViewModel,
        composer: j1.r_2,
        changed: Int
    ) {
        composer.Y(1392746430)
        // Slots: login 4/2, anonymousToken 32/16, sid 256/128, onBackPressed 2048/1024, viewModel
        // 16384/8192. The 9362 check below works as in ErrorContent.
        val flags = changed or (if (composer.f(login)) 4 else 2) or (if (composer.f(anonymousToken)) 32 else 16) or
                (if (composer.f(sid)) 256 else 128) or (if (composer.h(onBackPressed)) 2048 else 1024) or
                (if (composer.h(viewModel)) 16384 else 8192)
        if (composer.N(flags and 1, (flags and 0x2493) != 9362)) {
            val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
            val state: q2_2 = wb_2.a(viewModel.errorFlow, composer)
            // stateFlow is read through wb_2.b with LoadState.IDLE passed alongside it and mask
            // 48, in the same way AppNavigationHost reads it.
            val isLoading = wb_2.b(viewModel.stateFlow, LoadState.IDLE, composer, 48)
            val restoreToken = j1.b_2.m(viewModel.restorePasswordFlow, composer)
            var cachedPassword = composer.K()
            val empty: u0_2 = j1.m_2.a
            // password starts as "" and error as null. Both are stored only on the first run and
            // then reused, so typed text survives later runs.
            if (cachedPassword == empty) {
                cachedPassword = j1.b_2.u("")
                composer.h0(cachedPassword)
            }
            val password = cachedPassword as z0_2
            var cachedError = composer.K()
            if (cachedError == empty) {
                cachedError = j1.b_2.u(null)
                composer.h0(cachedError)
            }
            val error = cachedError as z0_2
            val stateValue = state.value as Throwable?
            val stateChanged = composer.f(state)
            var errorEffect = composer.K()
            // Rebuilt when the state object from wb_2.a differs. The effect is keyed on the
            // Throwable currently in it, not on the state object.
            if (stateChanged || errorEffect == empty) {
                errorEffect = androidx.lifecycle.j_2(state, error, null, 8)
                composer.h0(errorEffect)
            }
            j1.b_2.f(errorEffect as (Any?, Any?) -> Any?, composer, stateValue)
            val restoreValue = restoreToken.value as String?
            val restoreChanged = composer.f(restoreToken) or composer.h(context)
            var restoreEffect = composer.K()
            // Rebuilt when the token state or the Context changes. AppNavigationHost uses
            // MessageEffect with 2 and its message flow in the same way.
            if (restoreChanged || restoreEffect == empty) {
                restoreEffect = MessageEffect(context, restoreToken, null, 1)
                composer.h0(restoreEffect)
            }
            j1.b_2.f(restoreEffect as (Any?, Any?) -> Any?, composer, restoreValue)
            val background = (composer.j(p0_2.a) as o0_2).n
            // The content lambda gets a fresh PasswordScreenContent on every run, capturing
            // onBackPressed, login, password, viewModel, sid, anonymousToken, isLoading and error.
            a7_2.a(androidx.compose.foundation.layout.c_2.c, null, background, 0L, 0.0F, 0.0F,
                r1.d_2.e(-192689853,
                    PasswordScreenContent(onBackPressed, login, password, viewModel, sid, anonymousToken, isLoading, error),
                    composer),
                composer, 12582918, 122)
        } else {
            composer.Q()
        }
        val scope: r1_2? = composer.r()
        if (scope != null) {
            scope.d = { restartComposer, _ ->
                WelcomeScreen(login, anonymousToken, sid, onBackPressed, viewModel, restartComposer, changed or 1)
            }
        }
    }

    fun ToolbarActions(onAction: () -> Unit, composer: j1.r_2, changed: Int) {
        composer.Y(-490005620)
        // ErrorContent passes a filled slot here, so composer.h is called only when this is used
        // with a zero mask.
        val flags = if ((changed and 6) == 0) {
            (if (composer.h(onAction)) 4 else 2) or changed
        } else {
            changed
        }
        if (composer.N(flags and 1, (flags and 3) != 2)) {
            val view = composer.j(AndroidCompositionLocals_androidKt.f) as View
            val contentPadding: y0_2 = c0_2.b
            val shape = (composer.j(v5.a) as t5_2).c
            val modifier = androidx.compose.foundation.layout.c_2.c(w1.o_2.b, 1.0F)
            // The click captures onAction, so it is rebuilt when the View differs or the slot is
            // 4.
            val invalid = composer.h(view) or ((flags and 0xe) == 4)
            var onClick = composer.K()
            if (invalid || onClick == j1.m_2.a) {
                onClick = ap.p_2(view, onAction, 19)
                composer.h0(onClick)
            }
            // Unlike ConsentSheet and LoginField, this uses f1.w_2.i with padding c_2.b and the
            // fixed lambdaRetryContent as content.
            f1.w_2.i(onClick as () -> Unit, modifier, false, shape, null, null, contentPadding, lambdaRetryContent,
                composer, 805306416)
        } else {
            composer.Q()
        }
        val scope: r1_2? = composer.r()
        if (scope != null) {
            scope.d = { restartComposer, _ -> ToolbarActions(onAction, restartComposer, changed or 1) }
        }
    }

    fun SideColumn(onBackClick: () -> Unit, composer: j1.r_2, changed: Int) {
        composer.Y(-1339115682)
        // Mirrors ToolbarActions step for step. Only the ap.p_2 selector (20) and the content
        // lambda (lambdaBackContent) differ.
        val flags = if ((changed and 6) == 0) {
            (if (composer.h(onBackClick)) 4 else 2) or changed
        } else {
            changed
        }
        if (composer.N(flags and 1, (flags and 3) != 2)) {
            val view = composer.j(AndroidCompositionLocals_androidKt.f) as View
            val contentPadding: y0_2 = c0_2.b
            val shape = (composer.j(v5.a) as t5_2).c
            val modifier = androidx.compose.foundation.layout.c_2.c(w1.o_2.b, 1.0F)
            val invalid = composer.h(view) or ((flags and 0xe) == 4)
            var onClick = composer.K()
            if (invalid || onClick == j1.m_2.a) {
                onClick = ap.p_2(view, onBackClick, 20)
                composer.h0(onClick)
            }
            f1.w_2.i(onClick as () -> Unit, modifier, false, shape, null, null, contentPadding, lambdaBackContent,
                composer, 805306416)
        } else {
            composer.Q()
        }
        val scope: r1_2? = composer.r()
        if (scope != null) {
            scope.d = { restartComposer, _ -> SideColumn(onBackClick, restartComposer, changed or 1) }
        }
    }

    fun AppNavigationHost(
        navController: f0_2,
        viewModel: LoginViewModel,
        composer: j1.r_2,
        changed: Int
    ) {
        composer.Y(1306561893)
        // navController takes slot 4/2 and viewModel takes 32/16; the 0x13/18 check works as in
        // ConsentSheet.
        val flags = (if (composer.h(navController)) 4 else 2) or changed or (if (composer.h(viewModel)) 32 else 16)
        if (composer.N(flags and 1, (flags and 0x13) != 18)) {
            composer.S()
            if ((changed and 1) != 0 && !composer.x()) {
                composer.Q()
            }
            composer.q()
            val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
            val message = j1.b_2.m(viewModel.messageFlow, composer)
            val loginError = wb_2.a(viewModel.errorFlow, composer)
            val isLoading = wb_2.b(viewModel.stateFlow, LoadState.IDLE, composer, 48)
            var cachedSnackbar = composer.K()
            val empty: u0_2 = j1.m_2.a
            if (cachedSnackbar == empty) {
                // A single p6 is created on the first run and shared by the event collector and
                // the snackbar lambda, so both act on the same instance.
                cachedSnackbar = p6()
                composer.h0(cachedSnackbar)
            }
            val snackbarState = cachedSnackbar as p6
            val contract = i.c_2(2)
            val viewModelChanged = composer.h(viewModel)
            var onResult = composer.K()
            if (viewModelChanged || onResult == empty) {
                // Captures viewModel and is rebuilt when composer.h reports a different one;
                // u9_2.c then receives the current callback.
                onResult = LoginResultCallback(viewModel, 0)
                composer.h0(onResult)
            }
            val authSuccessLauncher: f.i_2 = u9_2.c(contract, onResult as (Any?) -> Unit, composer)
            val events: sk.e0_2 = viewModel.eventFlow
            // The collector captures viewModel, navController, snackbarState and context, so a
            // change in any of the first three or the Context rebuilds it. It is keyed on
            // eventFlow.
            val eventsInvalid = composer.h(viewModel) or composer.h(navController) or composer.h(context)
            var eventsEffect = composer.K()
            if (eventsInvalid || eventsEffect == empty) {
                val collector = a0.g_2(viewModel, navController, snackbarState, context, null, 9)
                composer.h0(collector)
                eventsEffect = collector
            }
            j1.b_2.f(eventsEffect as (Any?, Any?) -> Any?, composer, events)
            val messageValue = message.value as String?
            val messageInvalid = composer.f(message) or composer.h(context)
            var messageEffect = composer.K()
            if (messageInvalid || messageEffect == empty) {
                // Same pattern as the restore effect in WelcomeScreen, but with messageFlow and
                // selector 2; it is rebuilt on a new message state or Context.
                messageEffect = MessageEffect(context, message, null, 2)
                composer.h0(messageEffect)
            }
            j1.b_2.f(messageEffect as (Any?, Any?) -> Any?, composer, messageValue)
            // The snackbar lambda wraps the shared snackbarState, and the content lambda wraps the
            // viewModel, context, launcher, isLoading state and loginError state collected above.
            q5_2.a(null, null, null, r1.d_2.e(-1083256097, cq.o_2(snackbarState, 2), composer), null, 0, 0L, 0L,
                i0.c_2.d(0),
                r1.d_2.e(1519631734, bp.a_2(viewModel, context, authSuccessLauncher, isLoading, loginError, 1), composer),
                composer, 805309440, 247)
        } else {
            composer.Q()
        }
        val scope: r1_2? = composer.r()
        if (scope != null) {
            scope.d = { restartComposer, _ ->
                AppNavigationHost(navController, viewModel, restartComposer, changed or 1)
            }
        }
    }

}
