/*
 * Starts a Compose pointer-input gesture handler whose behaviour is chosen by kind, with receiver
 * and extra cast to the types that kind expects. Kinds 0 to 2 build a collector from those
 * arguments and pass it to AsyncHelper.awaitGestures. Kind 3 gives a SwitchLambda to
 * StateFlowBuilders.detectTaps. Any other kind runs DragGestureHandler inside coroutineScope. The
 * casts are not checked against kind, so a caller that pairs a kind with the wrong receiver or
 * extra types gets a ClassCastException once the handler runs.
 */
package app.coroutines

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.dispatch.ComposeLambdaWrapper
import app.function.DragGestureHandler
import app.function.DragState
import app.gestures.AsyncHelper
import app.gestures.DefaultSizeValue
import app.gestures.StateFlowBuilders
import app.gestures.SuspendComposable
import app.listener.ListenerHolder
import app.node.NodeUtils
import app.pointer.PointerInputNode
import app.db.action.SelectorLambda
import app.ui.compose.SwitchLambda
import app.ui.wrappers.InvokeWrapper
import app.ui.wrappers.ItemContent
import app.ui.wrappers.ScopedLambda
import app.ui.wrappers.UiLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

/**
 * kind picks the branch in invoke, and receiver and extra are untyped until that branch casts
 * them.
 */
class PointerInputHandler(val kind: Int, val receiver: Any?, val extra: Any?) : PointerInputEventHandler {

    /**
     * Sets kind to 4, which no branch names, so these arguments reach the else drag branch. The
     * argument order is the reverse of the primary constructor, with extra first.
     */
    constructor(extra: DragState, receiver: PointerEventHandlerState) : this(4, receiver, extra)


    /**
     * Runs with the PointerInputScope as receiver and returns only when the chosen gesture routine
     * returns.
     */
    override suspend fun PointerInputScope.invoke() {
        when (kind) {
            0 -> {
                // Casting the scope to PointerInputNode lets the branch reach the layout node's
                // view configuration. Any other scope type fails here.
                val node = this as PointerInputNode
                val viewConfiguration = NodeUtils.requireLayoutNode(node).viewConfiguration
                val layoutCoordinatesHolder = LayoutCoordinatesHolder(viewConfiguration)
                val animatable = receiver as Animatable2
                val dragState = extra as DragState
                AsyncHelper.awaitGestures(
                    this,
                    PointerFlowCollector(animatable, layoutCoordinatesHolder, dragState, null)
                )
            }
            // Kind 1 hands the receiver and extra to PlaybackSuspendLambda, which is passed a null
            // continuation and 0.
            1 -> {
                val playbackHolder = receiver as PlaybackHolder
                val badgeStyle = extra as BadgeStyle
                AsyncHelper.awaitGestures(
                    this,
                    PlaybackSuspendLambda(playbackHolder, badgeStyle, null, 0)
                )
            }
            // Kind 2 wraps the receiver (a no-argument callback) and extra (a one-argument
            // callback) in helper lambdas before gesture handling starts.
            2 -> {
                val endCallback = receiver as Function0<*>
                val endLambda = UiLambda(14, endCallback)
                val dragCallback = extra as Function1<*, *>
                // This branch binds the scope itself into the drag lambda together with the
                // one-argument callback.
                val dragLambda = ScopedLambda(5, this, dragCallback)
                val selectorLambda = SelectorLambda(6)
                val cancelLambda = ComposeLambdaWrapper(10)
                val defaultSize = DefaultSizeValue.value
                val startLambda = ItemContent(3, selectorLambda)
                val endWrapper = InvokeWrapper(7, endLambda)
                val checkLambda = ComposeLambdaWrapper(11)
                // This is a mutable long cell given to SuspendComposable, so a value can outlive a
                // single event.
                val offsetRef = Ref.LongRef()
                AsyncHelper.awaitGestures(
                    this,
                    SuspendComposable(
                        checkLambda, offsetRef, null,
                        startLambda, dragLambda, cancelLambda,
                        endWrapper, null
                    )
                )
            }

            // Kind 3 expects a ListenerHolder receiver and a one-argument function extra, combined
            // under id 11 as the tap callback.
            3 -> StateFlowBuilders.detectTaps(
                this,
                onTap = SwitchLambda(
                    11, receiver as ListenerHolder, extra as Function1<*, *>
                )
            )
            else -> coroutineScope(DragGestureHandler(this, extra as DragState, receiver as PointerEventHandlerState, null))
        }
    }

}
