/*
 * Collects four one-argument bodies behind an integer kind: kind 0 fills a lazy list with
 * verification method rows, kind 1 updates three holder objects when id0.h yields a value, kind 2
 * passes an OtpLoginCoroutine to a0_2.y with the view model's dispatcher, kind 3 draws a text
 * cursor, and any other kind copies text field state into a node. Each branch casts the five
 * captures and p1 to fixed types, so the creating code must place them in the slots that branch
 * reads. All but kind 1 return Unit; kind 1 returns whether it found a value.
 */
package app.verification

import android.graphics.Paint
import androidx.lifecycle.j1_2
import com.google.android.gms.internal.ads.id0
import d2.n0_2
import d2.u0_2
import e0.d2_2
import e0.v0_2
import e0.w0_2
import app.util.c6_2
import g3.l0_2
import j1.q2_2
import app.data.g_2
import app.data.k
import l3.b
import l3.s
import kotlin.jvm.internal.s_2
import kotlin.jvm.internal.t_2
import kotlin.jvm.internal.w_2
import l3.j_2
import l3.q_2
import l3.x_2
import lists.IndexedListLambda
import pk.a0_2
import pk.y_2
import app.function.r0_2
import v2.j0_2
import viewmodel.AuthViewModel
import app.viewmodel.OtpLoginCoroutine
import w2.b3_2
import w2.p1_2
import z0.m_2

class VerificationListLambda(@JvmField val capture1: Any?, @JvmField val capture2: Any?, @JvmField val capture3: Any?, @JvmField val capture4: Any?, @JvmField val capture5: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Always builds kind 4, handled by the else branch; onChange moves to capture2 and state,
     * options and actions follow in slots 3 to 5.
     */
    constructor(value: x_2, state: z0.b_2, options: j_2, actions: aq.e_2, onChange: Function1<*, *>) : this(value, onChange, state, options, actions, 4)

    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val list = capture1 as List<*>
                // VerificationSheetLambda stores its onSelect in capture2 and its onDismiss in
                // capture5, so action here is that onSelect and onSelect here is that onDismiss.
                val action = capture2 as (Any?) -> Unit
                val scope = capture3 as y_2
                val state = capture4 as c6_2
                val onSelect = capture5 as () -> Unit
                val lazy = p1 as g_2
                val size = list.size
                val contentType = IndexedListLambda(list, 2)
                val itemContent = MethodListItemContent(list, action, list, scope, state, onSelect)
                // Registers list.size items with null as the second argument, IndexedListLambda as
                // the content type and MethodListItemContent wrapped in r1.c_2 for each row.
                lazy.k(size, null, contentType, r1.c_2(802480018, itemContent, true))
                return unit
            }
            1 -> {
                val handle = capture1 as id0
                val holder = capture2 as w_2
                val thing = capture3 as t_2
                val paint = capture4 as d2_2
                val state = capture5 as s_2
                val floatValue = p1 as Float
                // Nothing changes unless id0.h returns a value; then handle.i receives it,
                // holder.b is replaced from its old value, thing.b is recomputed from the new one
                // and state.b is set from the gap to the incoming float, and the result reports
                // exactly whether this happened.
                val result = id0.h(handle.g as rk.e_2)
                if (result != null) {
                    handle.i(result)
                    val next = (holder.b as w0_2).a(result)
                    holder.b = next
                    thing.b = paint.g(paint.e(next.a))
                    state.b = !v0_2.a(thing.b - floatValue)
                }
                return result != null
            }
            2 -> {
                val repo = capture1 as AuthViewModel
                val token = capture2 as String
                val login = capture3 as String
                val sid = capture4 as String
                // The state value is read when the lambda is invoked, not when it was built.
                val state: q2_2 = capture5 as j1.z0_2
                val it = p1 as String
                val value = state.value as String
                // The OtpLoginCoroutine takes sid, the string argument p1, the current state
                // value, token, the view model and login, and its invoke goes to a0_2.y with a
                // scope from j1_2.i(repo) and repo.dispatcher.
                a0_2.y(j1_2.i(repo), repo.dispatcher, null, OtpLoginCoroutine(sid, it, value, token, repo, login)::invoke, 2)
                return unit
            }
            3 -> {
                // Draws the cursor as a vertical line at the selection start
                val viewer = capture1 as z0.f_2
                val offsetMapping = capture2 as q_2
                val textValue = capture3 as x_2
                val layoutState = capture4 as r0_2
                val brush = capture5 as u0_2
                val drawScope = p1 as j0_2
                drawScope.a()
                val canvasScope = drawScope.b
                val alpha = viewer.c.i()
                // A zero alpha skips all drawing, including the paint setup below.
                if (alpha != 0.0F) {
                    val selection = textValue.b
                    val rangeBase = l0_2.c
                    // selection packs two Ints in a Long; shr 32 keeps the high one, which
                    // offsetMapping.s maps before the layout looks up its rectangle.
                    val offset = offsetMapping.s((selection shr 32).toInt())
                    val layout = layoutState.d()
                    val cursorRect: c2.c_2
                    if (layout != null) {
                        cursorRect = layout.a.c(offset)
                    } else {
                        // Without a layout the rectangle is all zeros, so the line has zero length
                        // at the left edge.
                        cursorRect = c2.c_2(0.0F, 0.0F, 0.0F, 0.0F)
                    }
                    var width = Math.floor(drawScope.Q(q0.z0_2.a).toDouble()).toFloat()
                    // Width is rounded down and kept at least 1, so 0.6 becomes 1 and 2.7 becomes
                    // 2.
                    if (width < 1.0F) {
                        width = 1.0F
                    }
                    val left = cursorRect.a
                    var halfWidth = width / 2
                    var x = left + halfWidth
                    // The canvas width is the high 32 bits of A() read as float bits, so x stays
                    // at least half a stroke inside the right edge.
                    val maxX = Float.fromBits((canvasScope.c.A() shr 32).toInt()) - halfWidth
                    if (x > maxX) {
                        x = maxX
                    }
                    // Afterwards halfWidth holds the clamped x, or stays at half the width when x
                    // is below it: width 3, left 10, canvas 100 gives centre 11.5; width 1, left
                    // -5 gives x -4.5, so the centre becomes floor(0.5) + 0.5 = 0.5.
                    if (!(x < halfWidth)) {
                        halfWidth = x
                    }
                    // Odd widths are centred on a half pixel to keep the line crisp
                    val centerX: Float = if (width.toInt() % 2 == 1) Math.floor(halfWidth.toDouble()).toFloat() + 0.5F else Math.rint(halfWidth.toDouble()).toFloat()
                    val top = cursorRect.b
                    // Each point packs x as raw float bits in the high 32 bits and y in the low
                    // 32, matching how the canvas width was read from A().
                    val start = (centerX.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    val bottom = cursorRect.d
                    val end = (centerX.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                    val canvas = canvasScope.b.c
                    var strokePaint = canvasScope.e
                    // The paint is created once with l(1) and kept in canvasScope.e for later
                    // draws.
                    if (strokePaint == null) {
                        strokePaint = n0_2.g()
                        strokePaint.l(1)
                        canvasScope.e = strokePaint
                    }
                    val androidPaint: Paint = strokePaint.a
                    // Because the paint is reused, each property below is compared first and set
                    // only when it differs, so values left by another draw are reset without
                    // repeated setter calls.
                    brush.a(alpha, canvasScope.c.A(), strokePaint)
                    if (strokePaint.d != null) {
                        strokePaint.f(null)
                    }
                    if (strokePaint.b != 3) {
                        strokePaint.d(3)
                    }
                    if (androidPaint.strokeWidth != width) {
                        strokePaint.k(width)
                    }
                    if (androidPaint.strokeMiter != 4.0F) {
                        androidPaint.strokeMiter = 4.0F
                    }
                    if (strokePaint.a() != 0) {
                        strokePaint.i(0)
                    }
                    if (strokePaint.b() != 0) {
                        strokePaint.j(0)
                    }
                    if (!androidPaint.isFilterBitmap) {
                        strokePaint.g(1)
                    }
                    canvas.c(start, end, strokePaint)
                }
                return unit
            }
            else -> {
                val textValue = capture1 as x_2
                val state = capture3 as z0.b_2
                val options = capture4 as j_2
                val actions = capture5 as aq.e_2
                val onChange = capture2 as (Any?) -> Unit
                val node = p1 as m_2
                val layoutResult = state.a
                // The node is refreshed on every call; when state.a is null, e_4, f and g are set
                // to null rather than keeping older layout values.
                node.h = textValue
                node.i = options
                node.c = actions
                node.d = onChange
                node.e_4 = layoutResult?.q
                node.f = layoutResult?.r
                node.g = if (layoutResult != null) v2.f_2.i(layoutResult, p1_2.s) as b3_2? else null
                return unit
            }
        }
    }
}
