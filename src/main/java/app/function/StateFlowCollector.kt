/*
 * Dispatches on a fixed mode to one of three ways of handling source with the shared DragState
 * cache. Mode 0 hands both to ShareHelper.process, and mode 1 passes a StateBlock over cache to
 * p2_2.d. Every other mode builds a set of callbacks bound to cache and passes them, bundled in an
 * x_2, to p2_2.d.
 */
package app.function

import app.coroutines.StateBlock
import app.coroutines.StateCallback
import app.dispatch.TaggedInvokeLambda
import app.dispatch.TaggedLambda
import app.ui.wrappers.InvokeWrapper
import app.ui.wrappers.ItemContent
import e0.p2_2
import e0.x_2
import p2.y_2

class StateFlowCollector(
    private val mode: Int,
    private val source: y_2,
    private val cache: DragState
) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                ShareHelper.process(source, cache)
            }

            1 -> {
                p2_2.d(source, StateBlock(cache, null, 4))
            }

            else -> {
                // Callbacks handed to the gesture loop, all bound to the same state
                val stateCallback = StateCallback(cache, 1)
                val firstAction = DragStateAction(cache, 0)
                val secondAction = DragStateAction(cache, 1)
                val indexedAction = TaggedInvokeLambda(23, cache)
                val callbackContent = ItemContent(3, stateCallback)
                val actionWrapper = InvokeWrapper(7, firstAction)
                val tagged = TaggedLambda(11)
                val reference = kotlin.jvm.internal.v_2()
                p2_2.d(
                    source,
                    x_2(tagged, reference, null, callbackContent, indexedAction, secondAction, actionWrapper, null)
                )
            }
        }
    }
}
