/*
 * Holds an abstract base class whose companion draws a composable progress-style slider and closes
 * resources quietly. RangeSlider first packs each argument's change state into the bitmasks dirty
 * and dirty1, then either skips its body or builds it. When it builds, it remembers one Boolean
 * state, derives a transition from it, and animates a track height and a thumb size from that
 * transition. It then attaches a drag handler and a press handler, each recreated only when its
 * own flags change. It emits a box holding a full track and one or two bars sized as fractions of
 * valueEnd, and registers a restart lambda that replays the call with the same arguments.
 */
package app.util2

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import java.io.IOException

abstract class DragGestures {
    abstract fun casNext(node: x3.g_2, expect: x3.f_2?, update: x3.f_2?): Boolean

    abstract fun casState(node: x3.g_2, expect: x3.c_2?, update: x3.c_2?): Boolean

    abstract fun casValue(node: x3.g_2, expect: Any?, update: Any?): Boolean

    abstract fun setNext(node: x3.f_2, next: x3.f_2?)

    abstract fun setThread(node: x3.f_2, thread: Thread?)

    companion object {
        // value and valueStart are drawn as fractions of valueEnd, and changed carries the
        // caller's packed per-argument flags that decide which arguments are compared again.
        @JvmStatic
        fun RangeSlider(
            value: Long,
            valueStart: Long,
            valueEnd: Long,
            onDragStart: dk.c_2,
            onDrag: dk.c_2,
            onDragEnd: dk.a_2,
            activeColor: Long,
            trackColor: Long,
            secondaryColor: Long,
            modifier: w1.r_2,
            trackHeight: Float,
            thumbColor: Long,
            activeTrackHeight: Float,
            shape: d2.s0_2,
            composer: j1.r_2,
            changed: Int,
        ) {
            // These are mutable copies because the default branch overwrites them, and the restart
            // lambda at the end must pass the values that were actually used.
            var currentSecondaryColor = secondaryColor
            var currentTrackHeight = trackHeight
            var currentThumbColor = thumbColor
            var currentActiveTrackHeight = activeTrackHeight
            val progressAlignment: w1.j_2 = w1.c_2.e
            // Both pointer-input elements take this constant as their first key, so only their
            // second key and handler tell two elements apart.
            val pointerKey: Long = 0L
            composer.Y(-59571452)
            var dirty: Int
            // Each argument owns a slot of bits in dirty. When the caller's slot is zero, it is
            // filled from composer.e or composer.h as a high or a low value. For example, with
            // changed = 0 and composer.e(value) true, dirty starts as 4 (or 2 if false). The later
            // checks for valueStart use 32 or 16, and so on.
            if ((changed and 6) == 0) {
                dirty = (if (composer.e(value)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.e(valueStart)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // This slot tests the constant 0L rather than an argument, so its bits come from
                // composer.e(0L).
                dirty = dirty or (if (composer.e(0L)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.e(valueEnd)) 2048 else 1024)
            }
            // 8192 is also the low value of the shape slot inside dirty1.
            val shapeUnchangedBit = 8192
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onDragStart)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onDrag)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onDragEnd)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.e(activeColor)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.e(trackColor)) 67108864 else 33554432)
            }
            // No argument is checked for this slot; it just receives 0x10000000 when the caller
            // left it zero.
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or 0x10000000
            }
            // dirty1 tracks only the shape slot (16384 or 8192), plus a fixed constant for the
            // remaining slots, which are never compared.
            val dirty1 = (if (composer.f(shape)) 16384 else shapeUnchangedBit) or 0x30cb6
            val resultModifier: w1.r_2
            // Each comparison value is its mask with bit 0 cleared: 0x12492492 against 0x12492493,
            // and 0x12492 against 0x12493. So the body is skipped only when composer.N gets false,
            // meaning every masked bit except bit 0 is set in both words.
            if (composer.N(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12493) != 74898)) {
                composer.S()
                val defaultModifier: w1.r_2 = w1.o_2.b
                val dirtyFlags: Int
                // The defaults are skipped only when bit 0 of changed is set and composer.x()
                // returns false. In that case the caller's modifier and the other arguments are
                // kept unchanged.
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.Q()
                    // Clearing the 0x70000000 bits happens in both branches, so the later flag
                    // tests never see them.
                    dirtyFlags = dirty and 0x8fffffff.toInt()
                    resultModifier = modifier
                } else {
                    // Defaults: secondary track at 30% alpha of the active color
                    currentSecondaryColor = d2.u_2.b(0.3f, activeColor)
                    dirtyFlags = dirty and 0x8fffffff.toInt()
                    currentActiveTrackHeight = 6f
                    currentThumbColor = activeColor
                    currentTrackHeight = 3f
                    resultModifier = defaultModifier
                }
                composer.q()
                // On first composition the slot is empty, so a state starting at false is created
                // and stored with h0. Later passes read back the same instance.
                var rememberedState = composer.K()
                val emptyMarker: j1.u0_2 = j1.m_2.a
                if (rememberedState == emptyMarker) {
                    rememberedState = a0.u0_2(false)
                    composer.h0(rememberedState)
                }
                val dragState = rememberedState as a0.u0_2
                val transition: a0.k2_2 = a0.q2_2.e(dragState, null, composer, 48)
                val dpConverter: a0.t2_2 = a0.e_2.l_2
                val isSeeking = transition.g()
                val transitionState: a0.r2_2 = transition.a

                // Track height animation
                var currentState: Any?
                if (!isSeeking) {
                    composer.W(1666599280)
                    val transitionChanged = composer.f(transition)
                    currentState = composer.K()
                    if (transitionChanged || currentState == emptyMarker) {
                        val snapshot = eh.a_2.r()
                        val readObserver: dk.c_2?
                        if (snapshot != null) {
                            readObserver = snapshot.e()
                        } else {
                            readObserver = null
                        }
                        val previousSnapshot = eh.a_2.t(snapshot)
                        // The finally block restores the previous snapshot and read observer even
                        // if a0() throws.
                        try {
                            currentState = transitionState.a0()
                        } finally {
                            eh.a_2.w(snapshot, previousSnapshot, readObserver)
                        }
                        composer.h0(currentState)
                    }
                    composer.p(false)
                } else {
                    composer.W(1666853325)
                    composer.p(false)
                    currentState = transitionState.a0()
                }
                val currentDragging = currentState as Boolean
                composer.W(1057363291)
                // The start height picks the active height while the state is true. With the
                // defaults that gives 6 when true and 3 when false.
                val initialHeight = if (currentDragging) currentActiveTrackHeight else currentTrackHeight
                composer.p(false)
                val initialHeightDp = s3.f_2(initialHeight)
                val targetChanged = composer.f(transition)
                var targetDraggingState = composer.K()
                if (targetChanged || targetDraggingState == emptyMarker) {
                    // The second argument of TransitionStateLambda (2 here, 3 below) selects which
                    // derived value is produced. The derived state is remembered per transition
                    // instance.
                    targetDraggingState = j1.b_2.p(derived.TransitionStateLambda(transition, 2))
                    composer.h0(targetDraggingState)
                }
                val targetDragging = (targetDraggingState as j1.q2_2).value as Boolean
                composer.W(1057363291)
                val targetHeight = if (targetDragging) currentActiveTrackHeight else currentTrackHeight
                composer.p(false)
                val targetHeightDp = s3.f_2(targetHeight)
                val segmentChanged = composer.f(transition)
                var segmentState = composer.K()
                if (segmentChanged || segmentState == emptyMarker) {
                    segmentState = j1.b_2.p(derived.TransitionStateLambda(transition, 3))
                    composer.h0(segmentState)
                }
                val segment = (segmentState as j1.q2_2).value as a0.e2_2
                composer.W(-1953972046)
                val visibilityDefaults = a0.c3_2.a
                val heightSpec: a0.p1_2 = a0.e_2.p(0.0f, 0.0f, s3.f_2(0.1f), 3)
                composer.p(false)
                // This animation's k.value is read as an s3.f_2, and its b field gives the height
                // for all three bars below.
                val heightAnimation: a0.g2_2 =
                    a0.q2_2.c(transition, initialHeightDp, targetHeightDp, heightSpec, dpConverter, composer, 196608)

                // Thumb size animation
                var thumbCurrentState: Any?
                if (!transition.g()) {
                    composer.W(1666599280)
                    val thumbTransitionChanged = composer.f(transition)
                    thumbCurrentState = composer.K()
                    if (thumbTransitionChanged || thumbCurrentState == emptyMarker) {
                        val snapshot = eh.a_2.r()
                        val readObserver: dk.c_2?
                        if (snapshot != null) {
                            readObserver = snapshot.e()
                        } else {
                            readObserver = null
                        }
                        val previousSnapshot = eh.a_2.t(snapshot)
                        try {
                            thumbCurrentState = transitionState.a0()
                        } finally {
                            eh.a_2.w(snapshot, previousSnapshot, readObserver)
                        }
                        composer.h0(thumbCurrentState)
                    }
                    composer.p(false)
                } else {
                    composer.W(1666853325)
                    composer.p(false)
                    thumbCurrentState = transitionState.a0()
                }
                val thumbCurrentDragging = thumbCurrentState as Boolean
                composer.W(-1842413579)
                // The thumb size is inverted relative to the track: 0 while the state is true and
                // the active track height otherwise. With the defaults that gives 0 or 6.
                val initialThumbSize = if (thumbCurrentDragging) 0f else currentActiveTrackHeight
                composer.p(false)
                val initialThumbSizeDp = s3.f_2(initialThumbSize)
                val thumbTargetChanged = composer.f(transition)
                var thumbTargetState = composer.K()
                if (thumbTargetChanged || thumbTargetState == emptyMarker) {
                    thumbTargetState = j1.b_2.p(derived.TransitionStateLambda(transition, 4))
                    composer.h0(thumbTargetState)
                }
                val thumbTargetDragging = (thumbTargetState as j1.q2_2).value as Boolean
                composer.W(-1842413579)
                val targetThumbSize = if (thumbTargetDragging) 0f else currentActiveTrackHeight
                composer.p(false)
                val targetThumbSizeDp = s3.f_2(targetThumbSize)
                val thumbSegmentChanged = composer.f(transition)
                var thumbSegmentState = composer.K()
                if (thumbSegmentChanged || thumbSegmentState == emptyMarker) {
                    thumbSegmentState = j1.b_2.p(derived.TransitionStateLambda(transition, 5))
                    composer.h0(thumbSegmentState)
                }
                val thumbSegment = (thumbSegmentState as j1.q2_2).value as a0.e2_2
                composer.W(-1953972046)
                val thumbSpec: a0.p1_2 = a0.e_2.p(0.0f, 0.0f, s3.f_2(0.1f), 3)
                composer.p(false)
                val thumbAnimation: a0.g2_2 =
                    a0.q2_2.c(transition, initialThumbSizeDp, targetThumbSizeDp, thumbSpec, dpConverter, composer, 196608)

                // valueEnd is the element's second key, so a different valueEnd yields an unequal
                // pointer-input element.
                val maxKey: Long = valueEnd
                val valueEndFlags = dirtyFlags and 0x1c00
                val zeroFlags = dirtyFlags and 0x380
                // The key check reacts to the high value of the constant slot (256), the valueEnd
                // slot (2048), or composer.h(dragState).
                val keysChanged = (zeroFlags == 256) or (valueEndFlags == 2048) or composer.h(dragState)
                val dragEndFlags = dirtyFlags and 0x380000
                // The drag handler is also rebuilt when the onDragEnd slot reads 1048576 or the
                // bits under 0x70000 equal 131072 (the onDrag slot).
                val dragHandlerChanged =
                    keysChanged or (dragEndFlags == 1048576) or ((dirtyFlags and 0x70000) == 131072)
                var dragHandler = composer.K()
                if (dragHandlerChanged || dragHandler == emptyMarker) {
                    dragHandler = slider.DragPointerHandler(valueEnd, dragState, onDragEnd, onDrag)
                    composer.h0(dragHandler)
                }
                val dragInputHandler = dragHandler as PointerInputEventHandler
                val pointerDefaults: p2.m_2 = p2.f0_2.a
                val dragModifier = resultModifier.l(SuspendPointerInputElement(pointerKey, maxKey, dragInputHandler, 4))
                val pressKey: Long = valueEnd
                // The press handler is rebuilt on the valueEnd slot, the constant slot, the
                // onDragStart slot (16384) or the onDragEnd slot. The tests are combined as ints,
                // so any nonzero result counts.
                val pressHandlerChanged = (if (valueEndFlags == 2048) 1 else 0) or (if (zeroFlags == 256) 1 else 0) or
                    (if ((dirtyFlags and 0xe000) == 16384) 1 else 0) or (if (dragEndFlags == 1048576) 1 else 0)
                var pressHandler = composer.K()
                if (pressHandlerChanged != 0 || pressHandler == emptyMarker) {
                    pressHandler = slider.PressPointerHandler(valueEnd, onDragStart, onDragEnd)
                    composer.h0(pressHandler)
                }
                val pressInputHandler = pressHandler as PointerInputEventHandler
                // The press element is chained after the drag element. The result goes to layout
                // a_2.l together with currentActiveTrackHeight.
                val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                    dragModifier.l(SuspendPointerInputElement(pointerKey, pressKey, pressInputHandler, 4)),
                    currentActiveTrackHeight, 0.0f, 2
                )
                // The drawer is rebuilt when the valueEnd slot, the constant slot or the value
                // slot (low bits equal to 4) changed, or when composer.e/composer.f report the
                // thumb color or thumbAnimation as changed.
                val drawChanged = (valueEndFlags == 2048) or (zeroFlags == 256) or ((dirtyFlags and 0xe) == 4) or
                    composer.e(currentThumbColor) or composer.f(thumbAnimation)
                var thumbDrawer = composer.K()
                if (drawChanged || thumbDrawer == emptyMarker) {
                    val drawer = slider.ThumbDrawer(valueEnd, value, currentThumbColor, currentActiveTrackHeight, thumbAnimation)
                    composer.h0(drawer)
                    thumbDrawer = drawer
                }
                val boxModifier = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.ui.draw.a_2.c(paddedModifier, thumbDrawer as dk.c_2),
                    currentActiveTrackHeight
                )
                val measurePolicy: t2.o0_2 = i0.l.d(w1.c_2.b, false)
                // This folds the 64-bit key into an Int by xoring its high half into its low half.
                // For example, 0x1_00000002 gives 3.
                val compoundKey = composer.T
                val compoundKeyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
                val localMap: j1.n1_2 = composer.l()
                val materialized: w1.r_2 = w1.a_2.c(composer, boxModifier)
                val nodeFactory: v2.i_2 = v2.j_2.b
                composer.a0()
                // When composer.S is true, nodeFactory goes to k; otherwise k0 is called. The same
                // flag later forces the hash to be written.
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.k0()
                }
                j1.b_2.z(v2.j_2.f, composer, measurePolicy)
                j1.b_2.z(v2.j_2.e, composer, localMap)
                val setCompoundHash: v2.h_2 = v2.j_2.g
                // The hash is written on the S path or whenever the remembered value differs from
                // compoundKeyHash.
                if (composer.S || composer.K() != compoundKeyHash) {
                    w2.w_2.p(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
                }
                j1.b_2.z(v2.j_2.d, composer, materialized)

                // Full track, then secondary progress, then current progress
                val trackModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.c_2.d(defaultModifier, (heightAnimation.k.value as s3.f_2).b),
                        1.0f
                    ),
                    trackColor, shape
                )
                val trackAlignment: w1.j_2 = w1.c_2.f
                val boxScope = androidx.compose.foundation.layout.b_2.a
                i0.c_2.c(composer, boxScope.a(trackModifier, trackAlignment))
                // The secondary bar is emitted only when valueStart is above zero. Each branch
                // opens a different group key, and both groups are closed by the p(false) that
                // follows.
                if (valueStart > 0L) {
                    composer.W(-433581159)
                    i0.c_2.c(
                        composer,
                        boxScope.a(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.c(
                                    androidx.compose.foundation.layout.c_2.d(defaultModifier, (heightAnimation.k.value as s3.f_2).b),
                                    (valueStart.toFloat() - 0L) / valueEnd
                                ),
                                currentSecondaryColor, shape
                            ),
                            progressAlignment
                        )
                    )
                } else {
                    composer.W(-438718696)
                }
                composer.p(false)
                // The current bar is drawn last, so it sits over the secondary bar. For example,
                // value 30 with valueEnd 120 gives 0.25.
                i0.c_2.c(
                    composer,
                    boxScope.a(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.c_2.d(defaultModifier, (heightAnimation.k.value as s3.f_2).b),
                                (value.toFloat() - 0L) / valueEnd
                            ),
                            activeColor, shape
                        ),
                        progressAlignment
                    )
                )
                // p(true) closes the group opened around the node, after all three bars have been
                // emitted.
                composer.p(true)
            } else {
                // In the skip path no defaults are applied, so the restart lambda passes the
                // caller's modifier and argument values unchanged.
                composer.Q()
                resultModifier = modifier
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart lambda passes the caller's original changed rather than dirty, so a
                // replay recomputes the flags from scratch.
                scope.d = slider.RangeSliderRestart(
                    value, valueStart, valueEnd, onDragStart, onDrag, onDragEnd, activeColor, trackColor,
                    currentSecondaryColor, resultModifier, currentTrackHeight, currentThumbColor,
                    currentActiveTrackHeight, shape, changed
                )
            }
        }

        @JvmStatic
        fun closeQuietly(closeable: c6.h_2?) {
            // A null argument is a no-op. Only IOException is swallowed; any other exception from
            // close propagates.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (ignored: IOException) {
                    // Close failures are ignored
                }
            }
        }
    }
}
