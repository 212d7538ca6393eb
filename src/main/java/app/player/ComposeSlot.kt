/*
 * Bundles seventeen numbered bodies plus a fallback into one three-argument function, picking the
 * body from kind on each call. Most bodies take a scope, a composer and an int of flags, and
 * either emit icons and strings through k2_2.a and e8_2.b or, when composer.N returns false, call
 * composer.Q instead. Kinds 4 to 6 take a scope, a measurable and an s3.a_2 wrapper, measure once
 * and return a sized result, and kind 7 takes a URL string. No state is kept between calls;
 * everything read comes from the arguments and from composer lookups.
 */
package app.player

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.profile.ui.PreviewProfileHeader
import app.db.action.v1_2
import app.util.e8_2
import app.util.k2_2
import app.util.o0_2
import app.util.p0_2
import app.util.s8_2
import app.util.t8_2
import i0.c1
import i0.e1_2
import ru.torsalia.garraro.R
import t2.n0_2
import t2.q0_2

/**
 * kind is fixed at construction, so an instance runs the same branch on every call; values above
 * 16 or below 0 all fall to the final else.
 */
class ComposeSlot(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = o1 as e1_2
                val composer = o2 as j1.r_2
                val intValue = o3 as Int
                // Bit 0 of intValue is the first argument; the second is false only when bits 0
                // and 4 read exactly 0 and 16. For intValue 16, 16 and 0x11 is 16, giving false;
                // for 17 the result is 17 and for 0 it is 0, both giving true. The same test
                // guards every composer body in this function.
                if (composer.N(intValue and 1, (intValue and 0x11) != 16)) {
                    // The label comes from the resource through ke.z_2.b, and the second argument
                    // is built from w1.o_2.b with a_2.l(…, 0f, 4f, 1), where kinds 1, 13, 14 and
                    // 15 pass null.
                    e8_2.b(ke.z_2.b(R.string.action_set_sleep_timer, composer), androidx.compose.foundation.layout.a_2.l(w1.o_2.b, 0f, 4f, 1), 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0x30, 0, 0x3fffc)
                } else {
                    // Reached when composer.N returns false; nothing is emitted on this path.
                    composer.Q()
                }
                return Unit
            }
            1 -> {
                val scope = o1 as e1_2
                val composer = o2 as j1.r_2
                val intValue = o3 as Int
                if (composer.N(intValue and 1, (intValue and 0x11) != 16)) {
                    // Same shape as kind 0 but with the platform cancel string, null as the second
                    // argument, and 0 with the 0x3fffe mask in place of 0x30 with 0x3fffc.
                    e8_2.b(ke.z_2.b(android.R.string.cancel, composer), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe)
                } else {
                    composer.Q()
                }
                return Unit
            }
            2 -> {
                val scope = o1 as e1_2
                val composer = o2 as j1.r_2
                val intValue = o3 as Int
                if (composer.N(intValue and 1, (intValue and 0x11) != 16)) {
                    // Icon, i0.c_2.c call and label run in this order; the c_2.i(mod, f1.c0_2.f)
                    // value goes to the icon and c_2.i(mod, f1.c0_2.g) to the call between it and
                    // the text.
                    val icon = ke.x_2.d(R.drawable.ic_vec_check, composer, 6)
                    val spacing = f1.c0_2.f
                    val mod = w1.o_2.b
                    k2_2.a(icon, "", androidx.compose.foundation.layout.c_2.i(mod, spacing), 0, composer, 0x30, 8)
                    i0.c_2.c(composer, androidx.compose.foundation.layout.c_2.i(mod, f1.c0_2.g))
                    // The Russian literal means "Added"; it is inline text, whereas kinds 0 and 1
                    // read string resources.
                    e8_2.b("Добавлен", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe)
                } else {
                    composer.Q()
                }
                return Unit
            }
            3 -> {
                val scope = o1 as e1_2
                val composer = o2 as j1.r_2
                val intValue = o3 as Int
                if (composer.N(intValue and 1, (intValue and 0x11) != 16)) {
                    // Differs from kind 2 in the drawable, in the literal ("Add") and in passing
                    // the o0_2.b color from the p0_2.a lookup, which goes with a last mask of
                    // 0x3fffa instead of 0x3fffe.
                    val icon = ke.x_2.d(R.drawable.ic_vec_round_add, composer, 6)
                    val spacing = f1.c0_2.f
                    val mod = w1.o_2.b
                    k2_2.a(icon, "", androidx.compose.foundation.layout.c_2.i(mod, spacing), 0, composer, 0x30, 8)
                    i0.c_2.c(composer, androidx.compose.foundation.layout.c_2.i(mod, f1.c0_2.g))
                    e8_2.b("Добавить", null, (composer.j(p0_2.a) as o0_2).b, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 0x3fffa)
                } else {
                    composer.Q()
                }
                return Unit
            }
            4 -> {
                val scope = o1 as q0_2
                val measureResult = o2 as n0_2
                val constraints = (o3 as s3.a_2).a
                // Measures with the incoming constraints unchanged and reports the measured b and
                // c as its own size, so the result matches the child exactly.
                val measured = measureResult.w(constraints)
                return scope.s(measured.b, measured.c, qj.w_2.b, v1_2(15), a1.l(measured, 2))
            }
            5 -> {
                val scope = o1 as q0_2
                val measureResult = o2 as n0_2
                val constraints = (o3 as s3.a_2).a
                val padding = scope.c0(g1.b_2.a)
                // padding comes from scope.c0 and is doubled before going into s3.b_2.i as the
                // first value; with padding 8, 16 goes in, and a measured width of 200 is reported
                // as 184.
                val measured = measureResult.w(s3.b_2.i(padding * 2, 0, constraints))
                val totalWidth = measured.b - (padding * 2)
                val totalHeight = measured.c
                return scope.F(totalWidth, totalHeight, qj.w_2.b, g1.a_2(padding, 1, measured))
            }
            // Mirrors kind 5 on the other axis, reading g1.b_2.b, passing the doubled padding as
            // the second s3.b_2.i value and 0 instead of 1 to g1.a_2.
            6 -> {
                val scope = o1 as q0_2
                val measureResult = o2 as n0_2
                val constraints = (o3 as s3.a_2).a
                val padding = scope.c0(g1.b_2.b)
                val measured = measureResult.w(s3.b_2.i(0, padding * 2, constraints))
                val totalWidth = measured.b
                // With padding 8 and a measured c of 100, the reported height is 84 while the
                // width passes through unchanged.
                val totalHeight = measured.c - (padding * 2)
                return scope.F(totalWidth, totalHeight, qj.w_2.b, g1.a_2(padding, 0, measured))
            }
            7 -> {
                val url = o1 as String
                val composer = o2 as j1.r_2
                var flags = o3 as Int
                // Only when bits 1 and 2 are both clear are they filled from composer.f(url): 4 if
                // it returns true, 2 if not. Starting from flags 0 with f true, flags becomes 4,
                // and 4 and 0x13 is 0, not 18, so the second argument to composer.N is true.
                if ((flags and 6) == 0) flags = flags or if (composer.f(url)) 4 else 2
                if (composer.N(flags and 1, (flags and 0x13) != 18)) {
                    val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                    val builder = eb.h_2(context)
                    // The URL is stored in builder.c before b() and a() are called; a() yields the
                    // request handed to ua.n_2.c.
                    builder.c = url
                    builder.b()
                    val imageRequest = builder.a()
                    // A 0.5f variant of d2.u_2.b becomes the d2.n_2 filter, with 16 as its second
                    // argument.
                    val tintColor = d2.u_2.b(0.5f, d2.u_2.b)
                    val colorFilter = d2.n_2(tintColor, 16)
                    val padding = androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.c(w1.o_2.b, 1f), 1f)
                    // radius feeds both of the first two a2.a_2 arguments, giving the same 48f
                    // value twice.
                    val radius = 48f
                    val zero = 0f
                    if (radius.compareTo(zero) > 0) {
                        radius.compareTo(zero)
                    }
                    ua.n_2.c(imageRequest, "", androidx.compose.ui.graphics.a_2.a(padding, a2.a_2(radius, radius, 0, true)), 0f, colorFilter, composer, 0x1b0, 0xef8)
                } else {
                    composer.Q()
                }
                return Unit
            }
            8 -> {
                val scope = o1 as e1_2
                val composer = o2 as j1.r_2
                val intValue = o3 as Int
                if (composer.N(intValue and 1, (intValue and 0x11) != 16)) {
                    // The k typography from t8_2.a and the a color from p0_2.a go with the literal
                    // "Choose another method", paired with mask 0x1fffa.
                    val typography = (composer.j(t8_2.a) as s8_2).k
                    e8_2.b("Выбрать другой метод", null, (composer.j(p0_2.a) as o0_2).a, 0, null, 0, null, 0, 0, false, 0, 0, typography, composer, 6, 0, 0x1fffa)
                } else {
                    composer.Q()
                }
                return Unit
            }
            9 -> {
                val scope = o1 as e1_2
                val composer = o2 as j1.r_2
                val intValue = o3 as Int
                if (composer.N(intValue and 1, (intValue and 0x11) != 16)) {
                    val icon = ke.x_2.d(R.drawable.ic_vec_qr, composer, 6)
                    // Unlike kinds 2 and 3, the icon gets the o0_2.i color and the label is given
                    // the same color, so both share one tint; the last k2_2.a argument drops from
                    // 8 to 0.
                    val color = (composer.j(p0_2.a) as o0_2).i
                    val spacing = f1.c0_2.f
                    val mod = w1.o_2.b
                    k2_2.a(icon, "", androidx.compose.foundation.layout.c_2.i(mod, spacing), color, composer, 0x30, 0)
                    i0.c_2.c(composer, androidx.compose.foundation.layout.c_2.i(mod, f1.c0_2.g))
                    e8_2.b(ke.z_2.b(R.string.sign_in_qr, composer), null, (composer.j(p0_2.a) as o0_2).i, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 0x3fffa)
                } else {
                    composer.Q()
                }
                return Unit
            }
            10 -> {
                val scope = o1 as e1_2
                val composer = o2 as j1.r_2
                val intValue = o3 as Int
                if (composer.N(intValue and 1, (intValue and 0x11) != 16)) {
                    // Identical to kind 9 apart from the drawable and the sign_in_web string.
                    val icon = ke.x_2.d(R.drawable.ic_vec_language, composer, 6)
                    val color = (composer.j(p0_2.a) as o0_2).i
                    val spacing = f1.c0_2.f
                    val mod = w1.o_2.b
                    k2_2.a(icon, "", androidx.compose.foundation.layout.c_2.i(mod, spacing), color, composer, 0x30, 0)
                    i0.c_2.c(composer, androidx.compose.foundation.layout.c_2.i(mod, f1.c0_2.g))
                    e8_2.b(ke.z_2.b(R.string.sign_in_web, composer), null, (composer.j(p0_2.a) as o0_2).i, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 0x3fffa)
                } else {
                    composer.Q()
                }
                return Unit
            }
            11 -> {
                val scope = o1 as i0.r_2
                val composer = o2 as j1.r_2
                val intValue = o3 as Int
                if (composer.N(intValue and 1, (intValue and 0x11) != 16)) {
                    val mod = w1.o_2.b
                    val padded = androidx.compose.foundation.layout.a_2.j(mod, 16f)
                    // The outer group is built from the c1.a result (flag 54) and the 16f-padded
                    // value; the inner group uses i0.o_2.a with w1.o_2.b alone.
                    val rowPolicy = c1.a(i0.h_2.e, w1.c_2.l, composer, 54)
                    val key = composer.T
                    // Folds the 64-bit key into an int by xoring its halves: key 0x1_0000_0002
                    // shifted right by 32 is 1, the xor gives 0x1_0000_0003, and toInt keeps 3.
                    val h1 = (key xor (key ushr 32)).toInt()
                    val locals = composer.l()
                    val modified = w1.a_2.c(composer, padded)
                    v2.k_2.L1.javaClass
                    val setNode = v2.j_2.b
                    composer.a0()
                    // composer.S picks between k(setNode) and k0(); the j1.b_2.z calls that follow
                    // run on both paths.
                    if (composer.S) composer.k(setNode) else composer.k0()
                    j1.b_2.z(v2.j_2.f, composer, rowPolicy)
                    j1.b_2.z(v2.j_2.e, composer, locals)
                    val setHash = v2.j_2.g
                    // w2.w_2.p runs only when S is true or K() no longer equals h1, so an
                    // unchanged hash skips it.
                    if (composer.S || composer.K() != h1) w2.w_2.p(h1, composer, h1, setHash)
                    j1.b_2.z(v2.j_2.d, composer, modified)
                    val columnPolicy = i0.o_2.a(i0.h_2.c, w1.c_2.n, composer, 0)
                    val key2 = composer.T
                    val h2 = (key2 xor (key2 ushr 32)).toInt()
                    val locals2 = composer.l()
                    val modified2 = w1.a_2.c(composer, mod)
                    composer.a0()
                    if (composer.S) composer.k(setNode) else composer.k0()
                    j1.b_2.z(v2.j_2.f, composer, columnPolicy)
                    j1.b_2.z(v2.j_2.e, composer, locals2)
                    if (composer.S || composer.K() != h2) w2.w_2.p(h2, composer, h2, setHash)
                    j1.b_2.z(v2.j_2.d, composer, modified2)
                    val titleText = ke.z_2.b(R.string.item_snippets, composer)
                    val titleStyle = (composer.j(t8_2.a) as s8_2).g
                    val titleFont = k3.t_2.p
                    // The title takes the g style, the q color and the k3.t_2.p font, with
                    // 0x180000 as the first flag value and mask 0x1ffba.
                    e8_2.b(titleText, null, (composer.j(p0_2.a) as o0_2).q, 0, titleFont, 0, null, 0, 0, false, 0, 0, titleStyle, composer, 0x180000, 0, 0x1ffba)
                    i0.c_2.c(composer, androidx.compose.foundation.layout.c_2.i(mod, 2f))
                    val typography = (composer.j(t8_2.a) as s8_2).k
                    // The literal means "Track highlights" and uses the k style with the s color.
                    e8_2.b("Яркие фрагменты треков", null, (composer.j(p0_2.a) as o0_2).s, 0, null, 0, null, 0, 0, false, 0, 0, typography, composer, 6, 0, 0x1fffa)
                    // This first p(true) follows the subtitle and the second follows the icon,
                    // matching the two a0 calls in reverse order; moving either changes which
                    // calls fall between them.
                    composer.p(true)
                    val weight = 1.0f
                    // j0.a_2.a is reached only for a weight not above zero, which 1.0f never is,
                    // so the call is skipped.
                    if (!(weight > 0.0f)) j0.a_2.a("invalid weight; must be greater than zero")
                    i0.c_2.c(composer, LayoutWeightElement(weight, true))
                    val iconPainter = ke.x_2.d(R.drawable.ic_vec_lightbulb_star_outline, composer, 6)
                    val iconColor = (composer.j(p0_2.a) as o0_2).a
                    // Passes null as the third argument and 4 as the last, where kinds 2 and 3
                    // pass a sized value and 8.
                    k2_2.a(iconPainter, "", null, iconColor, composer, 0x30, 4)
                    composer.p(true)
                } else {
                    composer.Q()
                }
                return Unit
            }
            12 -> {
                val scope = o1 as e1_2
                val composer = o2 as j1.r_2
                val intValue = o3 as Int
                // Kind 12 emits nothing; its only action is composer.Q when composer.N returns
                // false.
                if (!composer.N(intValue and 1, (intValue and 0x11) != 16)) {
                    composer.Q()
                }
                return Unit
            }
            13 -> {
                val scope = o1 as e1_2
                val composer = o2 as j1.r_2
                val intValue = o3 as Int
                if (composer.N(intValue and 1, (intValue and 0x11) != 16)) {
                    // Kinds 13, 14 and 15 share one shape and differ only in the string:
                    // item_delete, the platform cancel, and action_save.
                    e8_2.b(ke.z_2.b(R.string.item_delete, composer), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe)
                } else {
                    composer.Q()
                }
                return Unit
            }
            14 -> {
                val scope = o1 as e1_2
                val composer = o2 as j1.r_2
                val intValue = o3 as Int
                if (composer.N(intValue and 1, (intValue and 0x11) != 16)) {
                    e8_2.b(ke.z_2.b(android.R.string.cancel, composer), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe)
                } else {
                    composer.Q()
                }
                return Unit
            }
            15 -> {
                val scope = o1 as e1_2
                val composer = o2 as j1.r_2
                val intValue = o3 as Int
                if (composer.N(intValue and 1, (intValue and 0x11) != 16)) {
                    e8_2.b(ke.z_2.b(R.string.action_save, composer), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe)
                } else {
                    composer.Q()
                }
                return Unit
            }
            16 -> {
                val scope = o1 as i0.r_2
                val composer = o2 as j1.r_2
                val intValue = o3 as Int
                if (composer.N(intValue and 1, (intValue and 0x11) != 16)) {
                    val cardArrangement = i0.h_2.e
                    val cardAlignment = w1.c_2.l
                    // The same 16f value pads the row through a_2.j and sizes the c_2.i value
                    // passed to i0.c_2.c between icon and text.
                    val outerPadding = 16f
                    val mod = w1.o_2.b
                    val padded = androidx.compose.foundation.layout.a_2.j(mod, outerPadding)
                    val rowPolicy = c1.a(cardArrangement, cardAlignment, composer, 54)
                    val key = composer.T
                    val h1 = (key xor (key ushr 32)).toInt()
                    val locals = composer.l()
                    val modified = w1.a_2.c(composer, padded)
                    // Same single-group sequence as the outer group of kind 11, with the same hash
                    // fold and S check, ended by the single p(true) below.
                    v2.k_2.L1.javaClass
                    val setNode = v2.j_2.b
                    composer.a0()
                    if (composer.S) composer.k(setNode) else composer.k0()
                    j1.b_2.z(v2.j_2.f, composer, rowPolicy)
                    j1.b_2.z(v2.j_2.e, composer, locals)
                    val setHash = v2.j_2.g
                    if (composer.S || composer.K() != h1) w2.w_2.p(h1, composer, h1, setHash)
                    j1.b_2.z(v2.j_2.d, composer, modified)
                    val iconPainter = ke.x_2.d(R.drawable.ic_vec_info_outline, composer, 6)
                    val iconColor = (composer.j(p0_2.a) as o0_2).q
                    k2_2.a(iconPainter, "", null, iconColor, composer, 0x30, 4)
                    i0.c_2.c(composer, androidx.compose.foundation.layout.c_2.i(mod, outerPadding))
                    val desc = ke.z_2.b(R.string.edit_track_description, composer)
                    val descColor = (composer.j(p0_2.a) as o0_2).q
                    val bodyStyle = (composer.j(t8_2.a) as s8_2).k
                    // Icon and description both use the q color from p0_2.a; the text also takes
                    // the k style.
                    e8_2.b(desc, null, descColor, 0, null, 0, null, 0, 0, false, 0, 0, bodyStyle, composer, 0, 0, 0x1fffa)
                    composer.p(true)
                } else {
                    composer.Q()
                }
                return Unit
            }
            else -> {
                // Catches every kind outside 0 to 16 and expects a k0.c_2 as the first argument
                // rather than the e1_2 or i0.r_2 used above; any other type fails the cast.
                val slotApi = o1 as k0.c_2
                val composer = o2 as j1.r_2
                val intValue = o3 as Int
                if (composer.N(intValue and 1, (intValue and 0x11) != 16)) {
                    // PreviewProfileHeader receives 0 as its first argument along with the current
                    // composer.
                    PreviewProfileHeader(0, composer)
                } else {
                    composer.Q()
                }
                return Unit
            }
        }
    }
}
