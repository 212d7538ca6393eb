/*
 * Dispatches on id to one of 29 numbered conversions. Each casts its argument to a fixed type and
 * returns a value derived from it, a constant, or Unit after calls made for their side effects.
 * Any other id treats the argument as a c_2 and returns its step(). An argument of the wrong type
 * for the id throws ClassCastException from the cast.
 */
package app.db.action

import app.dispatch.n2_2
import app.dispatch.s0_2
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import bl.a_2
import app.db.action.w1_2
import c2.b_2
import d3.k_2
import d3.v_2
import d3.x_2
import el.n_2
import el.q_2
import app.util.c4_2
import app.util.d6_2
import app.util.e8_2
import app.util.r8_2
import app.util.x2
import g3.j0_2
import i1.e0_2
import p2.u_2
import p9.c_2
import r1.h_2
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.GenreEntity
import ru.torsalia.garraro.data.db.entity.PlaylistEntity
import ru.torsalia.garraro.data.db.entity.RadioStationEntity
import v2.m0_2

class SelectorLambda(val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                val p1 = (p1 as Int)
                w1_2(p1)
            }

            1 -> (p1 as PlaylistEntity).id
            // Every playlist maps to the same constant string; only the argument's type is
            // checked.
            2 -> (p1 as PlaylistEntity).let { "playlist" }
            3 -> (p1 as GenreEntity).name
            4 -> (p1 as AudioEntity).let { Unit }
            5 -> (p1 as j1.n1_2).let {
                // Leanback (TV) devices get their own spec
                if (!(j1.b_2.w(
                        it as h_2,
                        AndroidCompositionLocals_androidKt.b
                    ) as Context).packageManager.hasSystemFeature("android.software.leanback")
                ) {
                    e0.b_2.c
                } else {
                    e0.d_2.b
                }
            }

            6 -> (p1 as b_2).let {
                e0.b0_2.a
                Unit
            }
            7 -> (p1 as u_2).let { true }
            // True for any i other than 2: i = 2 gives false, while i = 0 gives true.
            8 -> ((p1 as u_2).i == 2).not()
            9 -> (p1 as Float).let { Unit }
            10 -> (p1 as a_2).let {
                // Registers five names in a fixed order, each paired with a q_2 wrapping an n2_2
                // built with ids 12 through 16.
                a_2.a(it, "JsonPrimitive", q_2(n2_2(12)))
                a_2.a(it, "JsonNull", q_2(n2_2(13)))
                a_2.a(it, "JsonLiteral", q_2(n2_2(14)))
                a_2.a(it, "JsonObject", q_2(n2_2(15)))
                a_2.a(it, "JsonArray", q_2(n2_2(16)))
                Unit
            }

            11 -> (p1 as Map.Entry<*, *>).let {
                val key = it.key as String
                val value = it.value as n_2
                // Produces the key, then ':', then the value's toString(); the key goes through
                // fl.e0_2.a rather than a plain append. A key that is not a String, or a value
                // that is not an n_2, throws.
                val builder = StringBuilder()
                fl.e0_2.a(builder, key)
                builder.append(':').append(value).toString()
            }

            12 -> (p1 as eq.a_2).a
            13 -> (p1 as RadioStationEntity).id
            14 -> (p1 as String).let { Unit }
            15 -> (p1 as m0_2).let {
                // Shifting the packed Long right by 32 keeps its high half: 0x0000006400000032
                // gives 100.
                it.c(f1.w_2.b, (it.a().l() shr 32).toInt())
                it.c(f1.w_2.a, 0.0f)
                Unit
            }

            16 -> {
                // Cases 16, 18 and 20 make the same call, as do cases 17 and 23.
                x_2.e(p1 as k_2, 0)
                Unit
            }
            17 -> {
                x_2.f(p1 as k_2)
                Unit
            }
            18 -> {
                x_2.e(p1 as k_2, 0)
                Unit
            }
            19 -> (p1 as k_2).let { Unit }
            20 -> {
                x_2.e(p1 as k_2, 0)
                Unit
            }
            21 -> (p1 as k_2).let {
                x2.a
                Unit
            }
            22 -> (p1 as d6_2).let {
                c4_2.a
                true
            }
            23 -> {
                x_2.f(p1 as k_2)
                Unit
            }
            24 -> (p1 as k_2).let {
                x_2.a
                it.g(v_2.w, Unit)
                Unit
            }

            25 -> (p1 as s0_2).let {
                // Sets it.a to 6000, then calls it.a with (float, int) pairs in rising int order
                // up to 6000; only the first pair's result gets b set. Each float appears at two
                // ints: 90 at 300 and 1500, 180 at 1800 and 3000, and so on. This gives 1200-long
                // holds separated by 300-long steps.
                it.a = 6000
                it.a(90.0f, 300).b = e0_2.b
                it.a(90.0f, 1_500)
                it.a(180.0f, 1_800)
                it.a(180.0f, 3_000)
                it.a(270.0f, 3_300)
                it.a(270.0f, 4_500)
                it.a(360.0f, 4_800)
                it.a(360.0f, 6_000)
                Unit
            }

            26 -> (p1 as k_2).let {
                x_2.a[5]
                v_2.l.a(it, true)
                Unit
            }

            27 -> (p1 as j0_2).let {
                e8_2.a
                Unit
            }
            28 -> (p1 as List<*>).let {
                // Needs at least three elements of any Number type, and the first three become
                // floats in order. For example, listOf(1, 2.5, 3) gives r8_2(1f, 2.5f, 3f), and a
                // shorter list throws.
                r8_2((it[0] as Number).toFloat(), (it[1] as Number).toFloat(), (it[2] as Number).toFloat())
            }
            else -> (p1 as c_2).step()
        }
    }
}
