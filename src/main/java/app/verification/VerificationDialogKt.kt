/*
 * Shows a bottom sheet listing verification methods and draws each method as a titled row.
 * verificationMethodsDialog resolves a scope, then passes VerificationSheetLambda as the sheet
 * content to c4_2.a. methodItem chooses an icon and a localized title from the method's name and
 * shows its info text. Each function saves its own arguments in a restart lambda so the composer
 * can run it again with them.
 */
package app.verification

import app.ui.wrappers.UiLambda
import app.util.c4_2
import app.util.c6_2
import app.util.a
import app.util.o0_2
import app.util.p0_2
import j1.*
import j1.m_2
import j1.r_2
import app.util2.z_2
import app.util2.titledItem
import app.util2.VerificationIcons
import pk.y_2
import ru.torsalia.garraro.R
import ru.torsalia.garraro.api.vk.model.GetVerificationMethods

fun verificationMethodsDialog(methods: List<GetVerificationMethods.Method>, onDismissRequest: () -> Any?, onMethodSelected: (Any?) -> Any?, scope: y_2?,
                              sheetState: c6_2, composer: r_2, flags: Int) {
    composer.Y(2033316946)
    // The bits for methods, onMethodSelected and sheetState come from change checks, while 0x400
    // is always set.
    val dirty = flags or (if (composer.h(methods)) 4 else 2) or (if (composer.h(onMethodSelected)) 256 else 128) or 0x400 or
        (if (composer.f(sheetState)) 16384 else 8192)
    val usedScope: y_2?
    if (composer.N(dirty and 1, (dirty and 0x2493) != 9362)) {
        composer.S()
        val sheetFlags: Int
        val resolvedScope: y_2?
        if ((flags and 1) != 0 && !composer.x()) {
            composer.Q()
            sheetFlags = dirty and 0x1c00.inv()
            resolvedScope = scope
        } else {
            // The scope is always replaced by one remembered in this composition.
            var remembered = composer.K()
            if (remembered === m_2.a) {
                remembered = j1.b_2.n(composer)
                composer.h0(remembered)
            }
            resolvedScope = remembered as y_2
            sheetFlags = dirty and 0x1c00.inv()
        }
        composer.q()
        usedScope = resolvedScope
        // The flags passed on come from sheetFlags; for example, a changed sheetState (16384)
        // shifted right by 6 gives 256, which stays within the 0x380 mask.
        c4_2.a(onDismissRequest, null, sheetState, 0f, false, null, 0L, 0L, 0f, 0L, null, null, null,
            r1.d_2.e(938382516, VerificationSheetLambda(methods, resolvedScope, sheetState, onDismissRequest, onMethodSelected, 0), composer),
            composer, 6 or ((sheetFlags shr 6) and 0x380), 3072, 8186)
    } else {
        composer.Q()
        usedScope = scope
    }
    // The restart lambda captures usedScope, so a later re-run receives the scope that was
    // resolved on this pass.
    val restartScope = composer.r()
    if (restartScope != null) {
        restartScope.d = VerificationActionLambda(methods, onDismissRequest, onMethodSelected, usedScope, sheetState, flags, 0)
    }
}

fun methodItem(method: GetVerificationMethods.Method, item: MethodCallback, composer: r_2, flags: Int) {
    composer.Y(-1221044551)
    val dirty = (if (composer.f(method)) 4 else 2) or flags or (if (composer.h(item)) 32 else 16)
    // Skipped when the masked dirty equals 18, meaning the method and the callback are both
    // unchanged.
    if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
        val name = method.name
        val icon = VerificationIcons.iconFor(name)
        // Any name outside the five listed ones falls back to verification_method_unknown.
        val subtitle = z_2.b(
            when (name) {
                "sms" -> R.string.verification_method_sms
                "push" -> R.string.verification_method_push
                "callreset" -> R.string.verification_method_callreset
                "email" -> R.string.verification_method_email
                "reserve_code" -> R.string.verification_method_reserve_code
                else -> R.string.verification_method_unknown
            },
            composer,
        )
        val color = (composer.j(p0_2.a) as o0_2).a
        // Shifting dirty by 12 moves the item bits (32 or 16) to 0x20000 or 0x10000, inside the
        // 0x70000 mask, while the method bits are masked out.
        titledItem(icon,
            subtitle,
            method.info,
            0L,
            color,
            item,
            composer,
            (dirty shl 12) and 0x70000,
            8,
        )
    } else {
        composer.Q()
    }
    val restartScope = composer.r()
    if (restartScope != null) {
        restartScope.d = UiLambda(method, item, flags, 2)
    }
}
