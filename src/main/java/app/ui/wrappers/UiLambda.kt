/*
 * Gathers many unrelated two-argument callbacks into one class. Kind selects a branch, first and
 * second hold captured values, and invoke casts them, along with p1 and p2, to the types that
 * branch needs. Most branches treat p1 as the composer j1.r_2 and call one composable with a fixed
 * j1.b_2.C value. Several also read p2 as Int flags and call composer.Q() instead when composer.N
 * rejects them. Others handle pointer angles, float totals, slot records and measuring, and a kind
 * paired with mismatched values fails at its cast.
 */
package app.ui.wrappers

import android.content.Context
import android.graphics.drawable.Drawable
import app.auth.AuthScreens
import app.util2.BadgeStyle
import app.verification.MethodCallback
import app.verification.methodItem
import j1.*
import j1.runComposable
import l3.s
import app.player.ButtonContent
import app.player.QueueSheet
import com.google.android.gms.internal.ads.cs
import com.google.android.gms.internal.ads.k8_2
import e0.k1_2
import app.premium.AuthScreen
import j1.e1_2
import j1.f2_2
import j1.r1_2
import j1.y1_2
import app.util2.AudioListScreen
import app.util2.DrawClipped
import app.util2.NavigationContent
import app.util2.SectionTitle
import app.util2.renderList
import app.util2.withPadding
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import app.viewmodel.AudioListState
import app.viewmodel.AuthViewModel
import app.viewmodel.ListSource
import app.viewmodel.NavViewModel
import app.viewmodel.QueueSheetActions
import app.viewmodel.QueueViewModel
import app.viewmodel.SocialViewModel
import ru.torsalia.garraro.api.vk.model.GetVerificationMethods
import sp.ActionButton
import app.ui.dialogs.StateButton

/**
 * Nothing is checked at construction. A mismatch between kind and the captured types surfaces only
 * when invoke casts them.
 */
class UiLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?, Any?) -> Any? {

    /**
     * Reorders into the primary layout and drops the Int in third place.
     */
    constructor(first: Any?, second: Any?, ignored: Int, kind: Int) : this(kind, first, second)

    /**
     * A call whose second argument is a w1.r_2 resolves to this more specific overload. That puts
     * the caller's first argument into second, the reverse of the other constructor. Kinds 0, 6,
     * 13, 24 and the else branch read the modifier from first.
     */
    constructor(second: Any?, modifier: w1.r_2, ignored: Int, kind: Int) : this(kind, modifier, second)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = first as w1.r_2
                val style = second as BadgeStyle
                StyledBadge(modifier, style, p1 as j1.r_2, j1.b_2.C(49))
                return Unit
            }
            1 -> {
                val manager = first as b1.t2_2
                val scope = second as pk.y_2
                val menuScope = p1 as s0.a_2
                val context = p2 as Context
                val enabled = manager.m.value as Boolean
                val text = manager.l()?.c
                val selection = manager.w
                // The selection packs the start in the high 32 bits and the end in the low 32. For
                // example, (5L shl 32) or 9 gives 5 and 9, each mapped through manager.b.s before
                // g3.d0_2.b. With no selection, range stays null.
                val range = if (selection != null) {
                    val packed = selection.a
                    val mapping = manager.b
                    val transformed = g3.d0_2.b(
                        mapping.s((packed shr 32).toInt()),
                        mapping.s((packed and 0xffffffffL).toInt())
                    )
                    g3.l0_2(transformed)
                } else {
                    null
                }
                b1.c0_2.a(menuScope, context, enabled, text, range, manager.j, aq.e_2(manager, scope, context, 2))
                return Unit
            }
            2 -> {
                val method = first as GetVerificationMethods.Method
                val callback = second as MethodCallback
                methodItem(method, callback, p1 as j1.r_2, j1.b_2.C(1))
                return Unit
            }
            3 -> {
                val viewModel = first as QueueViewModel
                val actions = second as QueueSheetActions
                QueueSheet(viewModel, actions, p1 as j1.r_2, j1.b_2.C(1))
                return Unit
            }
            4 -> {
                val onSelect = first as (Any?) -> Unit
                val state = second as e1_2
                val composer = p1 as j1.r_2
                val changed = p2 as Int
                // These flags use mask 3. changed = 2 gives 0 and false, so composer.Q() runs,
                // while changed = 3 gives 1 and true.
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // Only onSelect feeds the test, and state takes no part in it. The a0.f_2
                    // action is rebuilt only when the test is true or the cached value is
                    // j1.m_2.a.
                    val invalid = composer.f(onSelect)
                    var onClick = composer.K()
                    if (invalid || onClick === j1.m_2.a) {
                        onClick = a0.f_2(7, onSelect, state)
                        composer.h0(onClick)
                    }
                    f1.w_2.b(
                        onClick as () -> Unit,
                        androidx.compose.foundation.layout.c_2.c(w1.o_2.b, 1.0f),
                        false,
                        (composer.j(f1.v5.a) as f1.t5_2).c,
                        null, null, null, null,
                        ButtonContent,
                        composer,
                        805306416,
                        500
                    )
                } else {
                    composer.Q()
                }
                return Unit
            }
            5 -> {
                val pointerScope = first as p2.y_2
                val onValue = second as (Int) -> Unit
                val change = p1 as p2.u_2
                // size packs width in the high 32 bits and height in the low 32 as Ints. change.c
                // packs x and y the same way as Float bits, and atan2 takes the y offset first.
                val size = (pointerScope as p2.j0_2).y
                val position = change.c
                // Angle of the pointer around the center, turned so that 0 is at the top
                val angle = Math.toDegrees(
                    kotlin.math.atan2(
                        Float.fromBits((0xffffffffL and position).toInt()) - (size and 0xffffffffL).toInt() / 2.0f,
                        Float.fromBits((position shr 32).toInt()) - (size shr 32).toInt() / 2.0f
                    ).toDouble()
                ).toFloat() + 90.0f
                // Negative angles move into 0..360 and are then scaled to 120 steps. On a 200 by
                // 200 area, (200, 100) gives 90 degrees and 30, and (100, 200) gives 180 and 60.
                // (0, 0) gives -45, then 315 and 105, and the top centre gives 0, raised to 1 by
                // coerceIn.
                onValue(((if (angle < 0.0f) angle + 360.0f else angle) / 360.0f * 120).roundToInt().coerceIn(1, 120))
                return Unit
            }
            6 -> {
                val modifier = first as w1.r_2
                val callback = second as (Any?) -> Unit
                DrawClipped(modifier, callback, p1 as j1.r_2, j1.b_2.C(1))
                return Unit
            }
            7 -> {
                val content = first as d0.e_2
                val scope = second as d0.c_2
                content.a(scope, p1 as j1.r_2, j1.b_2.C(1))
                return Unit
            }
            8 -> {
                val accumulated = first as Ref.FloatRef
                val state = second as k1_2
                val value = p1 as Float
                val previous = accumulated.element
                // The total moves by whatever state.a returns for the gap, not to value itself.
                // For example, previous 10 and value 25 pass 15, and a return of 6 leaves 16.
                accumulated.element = state.a(value - previous) + previous
                return Unit
            }
            9 -> {
                val source = first as ListSource
                val onItemClick = second as (Any?) -> Unit
                val composer = p1 as j1.r_2
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    renderList(
                        j1.b_2.l(source.items, emptyList<Any?>(), null, composer, 48, 2).value as List<Any?>,
                        onItemClick,
                        composer,
                        0
                    )
                } else {
                    composer.Q()
                }
                return Unit
            }
            10 -> {
                val items = first as List<Any?>
                val onItemClick = second as (Any?) -> Unit
                renderList(items, onItemClick, p1 as j1.r_2, j1.b_2.C(1))
                return Unit
            }
            11 -> {
                val content = first as f1.b1_2
                val value = second as cs
                content.a(value, p1 as j1.r_2, j1.b_2.C(1))
                return Unit
            }
            12 -> {
                val content = first as f1.g1_2
                val value = second as f1.e6_2
                content.a(value, p1 as j1.r_2, j1.b_2.C(1))
                return Unit
            }
            13 -> {
                val state = second as AudioListState
                val modifier = first as w1.r_2
                AudioListScreen(state, modifier, p1 as j1.r_2, j1.b_2.C(1))
                return Unit
            }
            14 -> {
                val viewModel = first as AuthViewModel
                val onDone = second as () -> Unit
                (p1 as j1.r_2).runComposable { AuthScreen(viewModel, onDone) }
                return Unit
            }
            15 -> {
                val applier = first as k8_2
                val slots = second as f2_2
                val index = p1 as Int
                // Values of any other type fall through with no effect, and the y1_2 branch also
                // does nothing when its a field is a j1.o_2. Both recording branches call j1.s_2.f
                // with slots and index before applier.e or p2.d().
                when (p2) {
                    is j1.i_2 -> (applier.f as l1.e_2).b(p2)
                    is y1_2 -> {
                        if (p2.a !is j1.o_2) {
                            j1.s_2.f(slots, index, p2)
                            applier.e(p2)
                        }
                    }
                    is r1_2 -> {
                        j1.s_2.f(slots, index, p2)
                        p2.d()
                    }
                }
                return Unit
            }
            16 -> {
                val navController = first as p8.f0_2
                val viewModel = second as SocialViewModel
                AuthScreens.AppNavigationHost(navController, viewModel, p1 as j1.r_2, j1.b_2.C(1))
                return Unit
            }
            17 -> {
                val state = first as l0.z_2
                val measure = second as l0.d0_2
                val scope = p1 as t2.p1_2
                val constraints = p2 as s3.a_2
                // This is the only branch that returns something other than Unit: measure.a's
                // result for a new l0.e0_2 over state and scope, with constraints.a.
                return measure.a(l0.e0_2(state, scope), constraints.a)
            }
            18 -> {
                val accumulated = first as Ref.FloatRef
                val state = second as e0.l
                val value = p1 as Float
                // Same arithmetic as kind 8, written as an increment. For example, element 10 and
                // value 25 pass 15, and a return of 6 makes it 16.
                val delta = value - accumulated.element
                val consumed = (state.b as k1_2).a(delta)
                accumulated.element += consumed
                return Unit
            }
            19 -> {
                val state = first as b1.t1_2
                val content = second as r1.c_2
                q0.n0_2.c(state, content, p1 as j1.r_2, j1.b_2.C(49))
                return Unit
            }
            20 -> {
                val label = first as String
                val onClick = second as (Any?) -> Unit
                ActionButton(label, onClick, p1 as j1.r_2, j1.b_2.C(1))
                return Unit
            }
            21 -> {
                // content is cast to a three-argument function and later called with the row
                // scope, the composer and 0 as its flags.
                val content = first as (Any?, Any?, Any?) -> Any?
                val rowScope = second as i0.e1_2
                val composer = p1 as j1.r_2
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    content(rowScope, composer, 0)
                } else {
                    composer.Q()
                }
                return Unit
            }
            22 -> {
                val state = first as a0.o0_2
                val onClick = second as () -> Unit
                StateButton(state, onClick, p1 as j1.r_2, j1.b_2.C(49))
                return Unit
            }
            23 -> {
                val text = first as String
                val padding = second as c0.w1_2
                val composer = p1 as j1.r_2
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // Only text and the padded modifier vary. Every other argument is a fixed
                    // value, ending with flags 0, 0 and 262140.
                    f1.e8_2.b(
                        text, withPadding(w1.o_2.b, padding), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262140
                    )
                } else {
                    composer.Q()
                }
                return Unit
            }
            24 -> {
                val viewModel = second as NavViewModel
                val modifier = first as w1.r_2
                NavigationContent(viewModel, modifier, p1 as j1.r_2, j1.b_2.C(1))
                return Unit
            }
            25 -> {
                val state = first as t0.g_2
                val value = second as t0.c_2
                v0.k_2.a(state, value, p1 as j1.r_2, j1.b_2.C(1))
                return Unit
            }
            26 -> {
                val painter = first as v0.r_2
                val drawable = second as Drawable
                painter.b(drawable, p1 as j1.r_2, j1.b_2.C(49))
                return Unit
            }
            else -> {
                // Any kind not matched above, negative or past 26, lands here. It requires second
                // to be a String and first a w1.r_2.
                val title = second as String
                val modifier = first as w1.r_2
                SectionTitle(title, modifier, p1 as j1.r_2, j1.b_2.C(1))
                return Unit
            }
        }
    }
}
