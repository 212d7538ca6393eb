/*
 * s1_2 is one function object whose integer b picks one of 29 numbered branches, or a fallback for
 * any other value. Each branch casts the captured value c and the argument to the types it expects
 * and then runs one action. Some branches return Unit: marking an audio entity liked in one of
 * three view models, updating scroll or modifier state, filling serializer descriptor builders, or
 * moving a recomposer toward shutdown. Others return a value: the scroll amount consumed, a
 * formatted string, a boolean, or a cached draw result built from an outline. A wrong pairing of b
 * and c fails at the first cast with ClassCastException.
 */
package app.dispatch

import android.app.Dialog
import app.viewmodel.AudioDetailViewModel2
import app.viewmodel.PlaylistViewModel
import app.viewmodel.QueueViewModel
import com.google.android.gms.internal.ads.yb
import com.google.android.gms.internal.play_billing.f2_2
import app.util.c4_2
import app.util.e6_2
import app.util.m6_2
import app.util.m8_2
import app.util.r3_2
import app.util.r8_2
import app.util.t5_2
import app.util.v5
import app.util2.e7_2
import kotlin.math.ceil
import kotlin.math.min
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * b and c are fixed at construction, so one instance always runs the same branch, each time with a
 * new argument.
 */
class s1_2(
    @JvmField val b: Int,
    @JvmField val c: Any?,
) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? {
        return when (b) {
            0 -> {
                // Calls the captured two-argument block with the current value e.value and with f
                // converted through the b function of the converter held in e_2.j.
                val block = c as (Any?, Any?) -> Any?
                val converter: t2_2 = e_2.j
                val animation = arg as n_2
                block(animation.e.value, converter.b.invoke(animation.f))
                Unit
            }
            1 -> {
                (c as androidx.lifecycle.i_2).j(arg)
                Unit
            }
            2 -> {
                val viewModel = c as QueueViewModel
                val entity = arg as AudioEntity
                // The flag passed is always true, so this branch only marks entities liked and
                // never unmarks them.
                viewModel.setLiked(entity, true)
                Unit
            }
            3 -> {
                val node = c as c0.t_2
                val cacheScope = arg as a2.f_2
                val result: jb.p_2

                // A border is built only when cacheScope.b() * node.s is not negative and c2.e_2.c
                // of the size is positive; otherwise the else branch returns the result built from
                // x1_2(25).
                if (cacheScope.b() * node.s >= 0f && c2.e_2.c(cacheScope.b.d()) > 0f) {
                    // When node.s equals 0f the radius is 1f, so a zero width still gives one
                    // unit; otherwise the scaled width is rounded up, e.g. b() 2.75 and s 1 give
                    // 3f.
                    val rectRadius = if (s3.f_2.a(node.s, 0f)) {
                        1f
                    } else {
                        ceil(cacheScope.b() * node.s)
                    }
                    // Caps the radius at half of c2.e_2.c of the size, rounded up; e.g. rectRadius
                    // 3 and a value of 4 give min(3, 2) = 2.
                    val fullPillRadius = min(rectRadius, ceil(c2.e_2.c(cacheScope.b.d()) / 2f))
                    val smallPillRadius = fullPillRadius / 2f
                    // Packs the same float bits into both 32-bit halves of a Long, which gives an
                    // equal pair in both axes.
                    val smallRadius = (smallPillRadius.toRawBits().toLong() shl 32) or
                            (smallPillRadius.toRawBits().toLong() and 0xFFFFFFFFL)
                    // The size Long holds width bits in its high 32 bits and height bits in its
                    // low 32 bits. Each is reduced by the full radius, e.g. 100x40 with radius 2
                    // gives 98x38, which is packed back the same way.
                    val pillWidth = Float.fromBits((cacheScope.b.d() shr 32).toInt()) - fullPillRadius
                    val pillHeight = Float.fromBits((cacheScope.b.d() and 0xFFFFFFFFL).toInt()) - fullPillRadius
                    val pillOffset = (pillWidth.toRawBits().toLong() shl 32) or
                            (pillHeight.toRawBits().toLong() and 0xFFFFFFFFL)
                    val doubleRadius = fullPillRadius * 2f
                    // Becomes true when twice the radius exceeds the c2.e_2.c value; e.g. a value
                    // of 5 and rectRadius 3 give radius min(3, 3) = 3 and 6 > 5, while a value of
                    // 4 gives radius 2 and 4 is not > 4.
                    val isPill = doubleRadius > c2.e_2.c(cacheScope.b.d())

                    // The node's shape u maps the current size and layout direction to an outline.
                    // Three outline classes are handled, and any other class throws b3.e_2.
                    val outline = node.u.a(cacheScope.b.d(), cacheScope.b.layoutDirection, cacheScope)
                    if (outline is d2.f0_2) {
                        val borderColor = node.t
                        // The same outline value is painted as the shape and also cast to d2.k_2
                        // to supply the bounds.
                        val fillColor = outline.a

                        if (isPill) {
                            // The pill case makes no bitmap: the outline and border color go
                            // straight into p0_2 with tag 15.
                            result = cacheScope.a(p0_2(15, outline, borderColor))
                        } else {
                            // with a tint filter the bitmap is created with config 1, otherwise with config 0
                            val bitmapConfig: Int
                            val colorFilter: d2.n_2?
                            if (j_2.y(borderColor)) {
                                colorFilter = d2.n_2(d2.u_2.b(1f, borderColor.a), 5)
                                bitmapConfig = 1
                            } else {
                                colorFilter = null
                                bitmapConfig = 0
                            }

                            // The bounds fields are used as left a, top b, right c and bottom d;
                            // the bitmap size comes from their differences.
                            val bounds = (fillColor as d2.k_2).a()
                            val top = bounds.b
                            val left = bounds.a

                            // The node creates its c0.p_2 cache and the path inside it once, then
                            // reuses both on later calls.
                            if (node.r == null) {
                                node.r = c0.p_2()
                            }

                            val pathEntry = node.r!!
                            var pathObj = pathEntry.d
                            if (pathObj == null) {
                                pathObj = d2.m_2.a()
                                pathEntry.d = pathObj
                            }

                            // d() is called on the reused path first, so the rectangle and outline
                            // added next are the only things in it.
                            pathObj.d()
                            f2_2.g(pathObj, bounds)
                            // Joins the fill outline into the path that already holds the bounds
                            // rectangle, using operation 0.
                            pathObj.c(pathObj, fillColor, 0)

                            val bitmapRef = kotlin.jvm.internal.w_2()
                            // Packs the rounded-up width and height into one Long, width in the
                            // high half; e.g. bounds 0..10.2 by 0..4 give 11 and 4.
                            val paintSize = (ceil(bounds.c - left).toInt().toLong() shl 32) or
                                    (ceil(bounds.d - top).toInt().toLong() and 0xFFFFFFFFL)

                            val cache = node.r!!
                            var bitmap = cache.a
                            var bitmapCanvas = cache.b

                            val currentConfig = if (bitmap != null) {
                                d2.b0_2(d2.h_2.d(bitmap.a.config!!))
                            } else {
                                null
                            }
                            // When a cached bitmap's config value a is 0, configMatches is true at
                            // once. Otherwise it needs j_2.y on the config and equality with
                            // bitmapConfig. With no cached bitmap, the null checks below force a
                            // new one anyway.
                            val configMatches = if (currentConfig == null || currentConfig.a != 0) {
                                val config = if (bitmap != null) {
                                    d2.b0_2(d2.h_2.d(bitmap.a.config!!))
                                } else {
                                    null
                                }
                                j_2.y(config) && bitmapConfig == config!!.a
                            } else {
                                true
                            }

                            // a new bitmap is needed when none is cached, it is too small or its config differs
                            if (bitmap == null ||
                                bitmapCanvas == null ||
                                (paintSize shr 32).toInt() > bitmap.a.width ||
                                (paintSize and 0xFFFFFFFFL).toInt() > bitmap.a.height ||
                                !configMatches
                            ) {
                                // The new bitmap is exactly the painted size. Its canvas is stored
                                // next to it so the cache keeps the two as a pair.
                                bitmap = d2.n0_2.f(
                                    (paintSize shr 32).toInt(),
                                    (paintSize and 0xFFFFFFFFL).toInt(),
                                    bitmapConfig
                                )
                                cache.a = bitmap
                                bitmapCanvas = d2.n0_2.a(bitmap)
                                cache.b = bitmapCanvas
                            }

                            // The draw cache is created once per node and then reused, like the
                            // path and the bitmap.
                            var drawCache = cache.c
                            if (drawCache == null) {
                                drawCache = f2.b_2()
                                cache.c = drawCache
                            }

                            val canvas = drawCache.c
                            val scope = drawCache.b
                            val drawSize = rl.l.d(paintSize)
                            val layoutDirection = cacheScope.b.layoutDirection

                            // The shared scope's four fields are saved before being pointed at the
                            // bitmap canvas and size. They are put back after drawing, so later
                            // users of the scope see their old values.
                            val oldDensity = scope.a
                            val oldLayoutDirection = scope.b
                            val oldCanvas = scope.c
                            val oldSize = scope.d

                            scope.a = cacheScope
                            scope.b = layoutDirection
                            scope.c = bitmapCanvas
                            scope.d = drawSize

                            // Paired with bitmapCanvas.l() after drawing; the two calls bracket
                            // all drawing onto the bitmap.
                            bitmapCanvas.d()

                            // Covers the whole drawSize from offset 0 before the outline is
                            // painted.
                            f2_2.r(drawCache, d2.u_2.b, 0L, drawSize, 0f, null, 58)

                            // Translating by the negated bounds origin puts the bounds' top-left
                            // at the bitmap's 0,0. The outer finally translates back by the same
                            // amounts even if drawing throws.
                            val m1 = -left
                            val m2 = -top
                            (canvas.c as ch.c_2).B(m1, m2)

                            try {
                                // Draws the fill outline in the border color with f2.h_2 built
                                // from doubleRadius.
                                f2_2.o(drawCache, fillColor, borderColor, 0f, f2.h_2(0, 0, doubleRadius, 0f, 30), 52)

                                // Scale factors are (w + 1) / w and (h + 1) / h from the canvas
                                // size A(); e.g. a width of 10 gives 1.1. They slightly enlarge
                                // the path drawn next around center.
                                val widthScale = (Float.fromBits((canvas.A() shr 32).toInt()) + 1f) /
                                        Float.fromBits((canvas.A() shr 32).toInt())
                                val heightScale = (Float.fromBits((canvas.A() and 0xFFFFFFFFL).toInt()) + 1f) /
                                        Float.fromBits((canvas.A() and 0xFFFFFFFFL).toInt())

                                val center = drawCache.e0()

                                // The value read here is passed to T in the finally block. t().d()
                                // and t().l() bracket the scaled drawing, so the scale is undone
                                // even on an exception.
                                val restore = canvas.A()
                                canvas.t().d()

                                try {
                                    (canvas.c as ch.c_2).A(
                                        widthScale,
                                        heightScale,
                                        center
                                    )

                                    f2_2.o(drawCache, pathObj, borderColor, 0f, null, 28)
                                } finally {
                                    canvas.t().l()

                                    canvas.T(restore)
                                }
                            } finally {
                                (canvas.c as ch.c_2).B(
                                    -m1,
                                    -m2
                                )
                            }

                            bitmapCanvas.l()

                            scope.a = oldDensity
                            scope.b = oldLayoutDirection
                            scope.c = oldCanvas
                            scope.d = oldSize

                            // prepareToDraw is the Android Bitmap call that readies pixels for
                            // drawing. The bitmap then reaches the result through bitmapRef.
                            bitmap.a.prepareToDraw()
                            bitmapRef.b = bitmap

                            // The result keeps the bounds, the bitmap holder, the packed size and
                            // the optional tint filter.
                            result = cacheScope.a(c0.s_2(bounds, bitmapRef, paintSize, colorFilter, 0))
                        }
                    } else if (outline is d2.h0_2) {
                        val strokeColor = node.t
                        val path = outline.a
                        // When e7_2.d holds for the outline's a, the result is built from the
                        // radius values and corner e alone, without a path.
                        if (e7_2.d(path)) {
                            val radius = path.e
                            val cornerRadius = f2.h_2(0, 0, fullPillRadius, 0f, 30)
                            result = cacheScope.a(
                                c0.r_2(
                                    isPill,
                                    strokeColor,
                                    radius,
                                    smallPillRadius,
                                    fullPillRadius,
                                    smallRadius,
                                    pillOffset,
                                    cornerRadius
                                )
                            )
                        } else {
                            // Builds the path in the same lazily created cache slot as the bitmap
                            // case, cleared by d() before use.
                            if (node.r == null) {
                                node.r = c0.p_2()
                            }

                            val pathEntry = node.r!!
                            var pathObj = pathEntry.d
                            if (pathObj == null) {
                                pathObj = d2.m_2.a()
                                pathEntry.d = pathObj
                            }

                            pathObj.d()
                            f2_2.h(pathObj, path)

                            // When not a pill, an inner rounded rectangle inset by fullPillRadius
                            // on every side is joined in; e.g. 100x40 with radius 2 spans 2,2 to
                            // 98,38.
                            if (!isPill) {
                                val rectPath = d2.m_2.a()

                                val w = path.b() - fullPillRadius
                                val h = path.a() - fullPillRadius

                                // Each corner passes through ke.i0_2.g with the radius; the third
                                // and fourth rectangle corners take g and h in that order.
                                val firstCorner = ke.i0_2.g(fullPillRadius, path.e)
                                val secondCorner = ke.i0_2.g(fullPillRadius, path.f)
                                val fourthCorner = ke.i0_2.g(fullPillRadius, path.h)
                                val thirdCorner = ke.i0_2.g(fullPillRadius, path.g)

                                f2_2.h(
                                    rectPath, c2.d_2(
                                        fullPillRadius,
                                        fullPillRadius,
                                        w,
                                        h,
                                        firstCorner,
                                        secondCorner,
                                        thirdCorner,
                                        fourthCorner
                                    )
                                )

                                pathObj.c(pathObj, rectPath, 0)
                            }

                            // Both non-simple branches end with the path and stroke color wrapped
                            // in p0_2 with tag 14.
                            result = cacheScope.a(p0_2(14, pathObj, strokeColor))
                        }
                    } else {
                        // Any outline class other than the three handled ones stops here with
                        // b3.e_2.
                        if (outline !is d2.g0_2) {
                            throw b3.e_2()
                        }
                        val strokeColor = node.t
                        // A pill uses offset 0, the full size and f2.g_2.a. Otherwise it uses
                        // offset smallRadius (half the radius on both axes), the reduced
                        // pillOffset size and an f2.h_2 of fullPillRadius.
                        val left = if (isPill) 0L else smallRadius
                        val size = if (isPill) cacheScope.b.d() else pillOffset
                        val radius: f2.e_2 = if (isPill) f2.g_2.a else f2.h_2(0, 0, fullPillRadius, 0f, 30)

                        result = cacheScope.a(c0.q_2(strokeColor, left, size, radius))
                    }
                } else {
                    // This result replaces all border drawing when the width or size check fails.
                    result = cacheScope.a(x1_2(25))
                }
                result
            }
            4 -> {
                val node = c as v2.j0_2
                arg as f2.d_2
                // The argument is only cast; only a() on the node runs.
                node.a()
                Unit
            }
            5 -> {
                val scrollState = c as c0.w1_2
                val deltaToConsume = arg as Float
                val position: j1.e1_2 = scrollState.a
                // Adds the fraction e left over from the last call, so sub-pixel deltas add up
                // instead of being lost.
                val absoluteTarget = position.i() + deltaToConsume + scrollState.e
                // The allowed range is 0 up to the value of d.i().
                val clampedAbsoluteTarget = absoluteTarget.coerceIn(0f, scrollState.d.i().toFloat())
                val originalAbsoluteTargetIsAtBounds = absoluteTarget == clampedAbsoluteTarget
                val consumedDelta = clampedAbsoluteTarget - position.i()
                // Only whole pixels reach the position, and the rounding remainder goes into e.
                // E.g. position 10, e 0.3 and delta 0.4 give target 10.7, consumed 0.7, position
                // 11 and e -0.3.
                val pixelDelta = Math.round(consumedDelta)
                position.j(position.i() + pixelDelta)
                scrollState.e = consumedDelta - pixelDelta
                // Within range, the full requested delta is reported as consumed; when clamped,
                // only the real movement is. E.g. position 95, max 100 and delta 10 report 5.
                val scrollConsumed = if (originalAbsoluteTargetIsAtBounds) deltaToConsume else consumedDelta
                scrollConsumed
            }
            6 -> {
                val serializer = c as dl.z_2
                val builder = arg as bl.a_2
                // Replaces the builder's b with serializer.c, cast without a check to a list of
                // annotations.
                builder.b = serializer.c as List<Annotation>
                Unit
            }
            7 -> {
                val descriptor = c as bl.g_2
                // Returns text in the form "name: value", from g(index) and the a() of i(index).
                val index = arg as Int
                "${descriptor.g(index)}: ${descriptor.i(index).a()}"
            }
            8 -> {
                val serializer = c as dl.r1_2
                val builder = arg as bl.a_2
                // Adds three entries named first, second and third, from the descriptors of
                // serializer parts a, b and c in that order.
                bl.a_2.a(builder, "first", serializer.a.descriptor)
                bl.a_2.a(builder, "second", serializer.b.descriptor)
                bl.a_2.a(builder, "third", serializer.c.descriptor)
                Unit
            }
            9 -> {
                val viewModel = c as PlaylistViewModel
                val entity = arg as AudioEntity
                // As in the queue branch, the flag is always true.
                viewModel.setLiked(entity, true)
                Unit
            }
            10 -> {
                val callback = c as lp.d_2
                val change = arg as p2.u_2
                // Passes the float stored in the high 32 bits of p2.t_2.g(change, false) to the
                // callback, then calls change.a().
                callback.invoke(change, Float.fromBits((p2.t_2.g(change, false) shr 32).toInt()))
                change.a()
                Unit
            }
            11 -> {
                val modifierNode = c as e0.w1_2
                val coordinates = arg as t2.y_2
                val delegate: e0.g_2 = modifierNode.H
                // Coordinates are stored on every call, whether or not the check below runs.
                delegate.u = coordinates
                // The bounds check runs only while w is set, and w is cleared afterwards in every
                // case.
                if (delegate.w) {
                    val bounds = delegate.E0()
                    // When bounds exist and F0 returns false for them against x, v is set and G0
                    // runs.
                    if (bounds != null && !delegate.F0(bounds, delegate.x)) {
                        delegate.v = true
                        delegate.G0()
                    }
                }
                delegate.w = false
                Unit
            }
            12 -> {
                val state = c as e0.d2_2
                val offset = arg as c2.b_2
                val delta = offset.a
                // Passes the offset's packed value through state.c along with k and j, and wraps
                // the result back into an offset.
                val updatedDelta = state.c(state.k, delta, state.j)

                c2.b_2(updatedDelta)
            }
            13 -> {
                val sliderState = c as e6_2
                val delta = arg as Float
                val state: r8_2 = sliderState.j.a
                // Adds the delta to the current value of state.c and hands the sum to b.
                state.b(state.c.i() + delta)
                Unit
            }
            14 -> {
                val node = c as f1.m2_2
                val cacheScope = arg as a2.f_2
                val fraction = (node.A.d() as s3.f_2).b
                // The strip height is the scope's b() times the fraction read from node.A.
                val topOffset = cacheScope.b() * fraction

                val baseOutlineClippingPath = d2.m_2.a()
                val shape: d2.s0_2? = node.z_3
                // Uses the node's own shape when set, otherwise the shape found through the v5.a
                // lookup.
                val baseOutline = (shape ?: v5.a(v2.f_2.i(node, v5.a) as t5_2, i1.y_2.d))
                    .a(cacheScope.b.d(), cacheScope.b.layoutDirection, cacheScope)
                // Turns each of the three outline classes into path data; any other class throws
                // b3.e_2.
                when (baseOutline) {
                    is d2.g0_2 -> f2_2.g(baseOutlineClippingPath, baseOutline.a)
                    is d2.h0_2 -> f2_2.h(baseOutlineClippingPath, baseOutline.a)
                    else -> {
                        if (baseOutline !is d2.f0_2) {
                            throw b3.e_2()
                        }
                        f2_2.f(baseOutlineClippingPath, baseOutline.a)
                    }
                }

                val finalPath = d2.m_2.a()
                // Covers the full width from height - topOffset to height; e.g. height 100 and
                // topOffset 30 give the strip 70..100.
                val finalBoundingRect = c2.c_2(
                    0f,
                    Float.fromBits((cacheScope.b.d() and 0xFFFFFFFFL).toInt()) - topOffset,
                    Float.fromBits((cacheScope.b.d() shr 32).toInt()),
                    Float.fromBits((cacheScope.b.d() and 0xFFFFFFFFL).toInt())
                )
                f2_2.g(finalPath, finalBoundingRect)

                val pathOp = d2.m_2.a()
                // Combines the strip and the outline path with operation 1 into a third path,
                // which goes into p0_2 with tag 23.
                pathOp.c(finalPath, baseOutlineClippingPath, 1)

                cacheScope.a(p0_2(23, pathOp, node))
            }
            15 -> {
                val valueHolder = c as d_2
                val layer = arg as d2.p0_2
                val minPixelsPerLine = (valueHolder.d() as Number).toFloat()
                val lineSpacing = c4_2.d(layer, minPixelsPerLine)
                val maxPixelsPerLine = c4_2.e(layer, minPixelsPerLine)

                // Uses 1f when maxPixelsPerLine is 0, so the float division never yields infinity
                // or NaN.
                layer.h(if (maxPixelsPerLine == 0f) 1f else lineSpacing / maxPixelsPerLine)
                layer.l(c4_2.c)
                Unit
            }
            16 -> {
                val dialog: Dialog = c as r3_2
                arg as j1.h0_2
                // The dialog is shown before the b1.s0_2 value holding it is returned.
                dialog.show()

                b1.s0_2(4, dialog)
            }
            17 -> {
                // Returns true only when the argument's a equals the captured anchor.
                val anchor = c as m6_2

                (arg as f1.s1_2).a == anchor
            }
            18 -> {
                val listener = c as g3.k0_2
                var range = arg as g3.e_2
                val current = range.a as g3.b_2
                // The listener is attached only when the current element has none (b is null), so
                // an existing listener stays. Both matching classes return the rebuilt range and
                // keep its other fields through g3.e_2.a.
                if (current is g3.l && current.b == null) {
                    return g3.e_2.a(range, g3.l(current.a, listener), 0, 14)
                }
                if (current is g3.k_2 && current.b == null) {
                    range = g3.e_2.a(range, g3.k_2(current.a, listener), 0, 14)
                }

                range
            }
            19 -> {
                val callable = c as yb
                arg as p9.a_2
                // Returns whatever the captured call gives; the argument is only cast.
                callable.call()
            }
            20 -> {
                val holder = c as mc.a2_2
                val db = arg as q9.a_2
                holder.g = db
                Unit
            }
            21 -> {
                val database = c as f9.x_2
                val config = arg as f9.a_2
                // Returns the result of h on the database with the given config.
                database.h(config)
            }
            22 -> {
                val viewModel = c as AudioDetailViewModel2
                val entity = arg as AudioEntity
                // As in the other view-model branches, the flag is always true.
                viewModel.setLiked(entity, true)
                Unit
            }
            23 -> {
                val state = c as m8_2
                arg as j1.h0_2
                // The argument is only cast; the result holds the state with tag 5.
                b1.s0_2(5, state)
            }
            24 -> {
                val properties = c as d3.k_2
                val traversable = arg as v2.c2_2
                val parent = traversable as g1.i0_2
                // q is set before p is invoked with the properties, and v2.f_2.o runs after; the
                // branch always returns false.
                parent.q = true
                parent.p.invoke(properties)
                v2.f_2.o(parent)

                false
            }
            25 -> {
                val progress = c as g1.a0_2
                val properties = arg as d3.k_2

                // Zero or negative progress leaves the properties unchanged; invoke is called
                // again when the value is stored.
                if (progress.invoke() > 0f) {
                    d3.x_2.d(properties, d3.g_2(progress.invoke(), jk.d_2(1f)))
                }
                Unit
            }
            26 -> {
                val vector = c as l1.e_2<*>
                arg as t2.a1_2

                val data = vector.b
                val size = vector.d

                // Calls b() on the first d elements of the backing array; slots past d are not
                // read.
                for (i in 0 until size) {
                    (data[i] as t2.p0_2).b()
                }

                Unit
            }
            27 -> {
                (c as j1.x_2).z(arg)
                Unit
            }
            28 -> {
                val recomposer = c as j1.w1_2
                val cause = arg as Throwable?
                val cancellation = pk.a0_2.a("Recomposer effect job completed", cause)
                // Runs under the lock recomposer.b. If a job c exists, the state moves to
                // ShuttingDown, the job is cancelled, q is cleared and a handler built from
                // g1.l0_2 is registered. With no job, the cancellation is kept in d and the state
                // goes straight to ShutDown.
                synchronized(recomposer.b) {
                    val job = recomposer.c
                    if (job != null) {
                        recomposer.t.k(null, j1.s1_2.ShuttingDown)
                        job.d(cancellation)
                        recomposer.q = null
                        job.Q(g1.l0_2(8, recomposer, cause))
                    } else {
                        recomposer.d = cancellation
                        recomposer.t.k(null, j1.s1_2.ShutDown)
                    }
                }

                Unit
            }
            else -> {
                // For any other b, an argument that is a u1.z_2 gets h(4) before it is added to
                // the set.
                @Suppress("UNCHECKED_CAST")
                val set = c as x.h0_2<Any?>

                if (arg is u1.z_2) {
                    arg.h(4)
                }

                set.a(arg)
                Unit
            }
        }
    }
}
