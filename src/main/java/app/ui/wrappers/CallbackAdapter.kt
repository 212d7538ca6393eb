/*
 * A one-argument callback whose mode picks one of three cleanup or registration steps; the fields
 * first, second and third are cast per mode. Mode 0 adds a PlayerStateListener to a player handle
 * and returns a ListenerDisposer that removes it. Mode 1 removes a pre-draw callback, and the else
 * branch detaches a frame awaiter and lowers the clock's awaiter count. The argument is cast to a
 * throwable in the last two modes and to a DisposableEffectScope in mode 0.
 */
package app.ui.wrappers

import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.compose.ListenerDisposer
import app.image.PreDrawCallback
import app.image.ViewSizeWatcher
import app.player.PlayerHandle
import app.runtime.FrameAwaiter
import app.runtime.FrameClock
import kotlin.jvm.internal.Ref

class CallbackAdapter(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val mode: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = value as DisposableEffectScope
                // The listener observes the handle in second, while registration and disposal go
                // through the handle in first.
                val observer = PlayerStateListener(this.second as PlayerHandle, this.third as MutableState<Any?>)
                val lifecycle = this.first as PlayerHandle
                
                lifecycle.addListener(observer)
                
                return ListenerDisposer(4, lifecycle, observer)
            }
            1 -> {
                val throwable = value as Throwable?
                val viewTreeObserver = this.first as ViewSizeWatcher
                val result = this.second as ViewTreeObserver
                val onPreDrawListener = this.third as PreDrawCallback
                
                // Calling a ViewTreeObserver that is no longer alive throws IllegalStateException.
                // In that case the callback is removed through the view's current observer
                // instead.
                if (!result.isAlive) {
                    viewTreeObserver.view.viewTreeObserver.removeOnPreDrawListener(onPreDrawListener)
                } else {
                    result.removeOnPreDrawListener(onPreDrawListener)
                }
                return Unit
            }
            else -> {
                val throwable = value as Throwable?
                val reader = this.first as FrameAwaiter
                val informPort = this.second as FrameClock
                val state = this.third as Ref.IntRef
                
                // Drops the awaiter's callback and continuation, so it cannot be resumed after
                // this cleanup.
                reader.onFrame = null
                reader.continuation = null
                
                // Bits 27-30 hold a version; the count is only decremented while it still matches.
                var currentState: Int
                // The compare-and-set retries until no other thread changed the state in between.
                // For example, with state 0x08000003 the version is 1; if element is 1 the new
                // state is 0x08000002, and on a mismatch the same value is written back unchanged.
                do {
                    currentState = informPort.awaiterState.get()
                    var newState = currentState
                    if ((currentState ushr 27 and 0xF) == state.element) {
                        newState = currentState - 1
                    }
                } while (!informPort.awaiterState.compareAndSet(currentState, newState))
                
                return Unit
            }
        }
    }
}
