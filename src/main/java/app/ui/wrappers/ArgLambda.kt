/*
 * A one-argument callback that also acts as an HTTP Callback; mode chooses what the argument and
 * the fields first and second mean. Most modes treat the argument as a list index, take that
 * element from second and pass it to the handler in first. Listener modes register a StateListener
 * on a handle and return a ListenerDisposer that can remove it. Key modes read a KeyInput and
 * return whether the event was handled. onResponse and onFailure resume the continuation held in
 * second.
 */
package app.ui.wrappers

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.compose.ListenerDisposer
import app.focus.FocusController
import app.input.KeyEvents
import app.input.KeyInput
import app.material.PopupState
import app.media.SessionHandle
import app.model.MenuAction
import app.net.Callback
import app.net.HttpCall
import app.net.HttpResponse
import app.net.RealHttpCall
import app.player.PlayerHandle
import app.player.StateListener
import app.snapshot.InvalidSet
import app.snapshot.MutableSnapshot
import app.snapshot.Snapshots
import app.text.HandleMode
import app.text.KeyCodes
import app.text.SelectionController
import app.text.TextFieldController
import app.work.WaiterList
import java.io.IOException
import kotlin.coroutines.Continuation
import ru.torsalia.garraro.data.db.entity.CommunityEntity

class ArgLambda(
    val mode: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any?, Callback {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(position: Any?): Any? {
        when (mode) {
            // An index outside the list throws IndexOutOfBoundsException. For example, index 2
            // over [a, b, c] calls onItemClick(2, c). Unlike the other index modes, this one
            // passes both the index and the item.
            0 -> {
                val index = (position as Number).toInt()
                val onItemClick = first as (Int, Any?) -> Any?
                val listener = second as List<*>
                return onItemClick.invoke(index, listener[index])
            }
            // The listener is built with variant 0 over the state in second. The returned
            // disposer, tagged 5, keeps both the handle and the same listener instance so it can
            // remove exactly what was added.
            1 -> {
                val lifecycleOwner = position as DisposableEffectScope
                val fetchCount = second as MutableState<Any?>
                val listener = StateListener(fetchCount, 0)
                val publisher = first as PlayerHandle
                
                publisher.addListener(listener)
                return ListenerDisposer(5, publisher, listener)
            }
            2 -> {
                val index = (position as Number).toInt()
                val handler = first as (Any?) -> Any?
                val list = second as List<*>
                return handler.invoke(list[index])
            }
            3 -> {
                val index = (position as Number).toInt()
                val handler = first as (Any?) -> Any?
                val list = second as List<*>
                handler.invoke(list[index])
                // The handler's result is dropped and the fixed string "playlist" is returned
                // instead.
                return "playlist"
            }
            4 -> {
                val asyncImage = position as String
                val onState = first as (Any?) -> Any?
                val asyncImage2 = second as MenuAction
                // The MenuAction stored in second is passed to the handler, not the string
                // argument.
                onState.invoke(asyncImage2)
                return Unit
            }
            5 -> {
                val index = (position as Number).toInt()
                val handler = first as (Any?) -> Any?
                val list = second as List<*>
                return handler.invoke(list[index])
            }
            6 -> {
                val index = (position as Number).toInt()
                val handler = first as (Any?) -> Any?
                val list = second as List<*>
                return handler.invoke(list[index])
            }
            // When the popup is not visible, the focus flag is reset. The result is always false,
            // so the key event is never reported as handled.
            7 -> {
                val keyEvent = (position as KeyInput).nativeEvent
                val isFocused = second as MutableState<Boolean>
                if (!(first as PopupState).isVisible()) {
                    isFocused.value = false
                }
                return false
            }
            8 -> {
                val index = (position as Number).toInt()
                val onClick = first as (Any?) -> Any?
                val list = second as ArrayList<*>
                return onClick.invoke(list[index])
            }
            // Any Throwable from cancel is swallowed, and Unit is returned either way.
            9 -> {
                try {
                    (first as RealHttpCall).cancel()
                    return Unit
                } catch (e: Throwable) {
                    return Unit
                }
            }
            // Works like mode 1 but on a session handle, with listener variant 1 and disposer tag
            // 9.
            10 -> {
                val lifecycleOwner = position as DisposableEffectScope
                val fetchCount = second as MutableState<Any?>
                val listener = StateListener(fetchCount, 1)
                val publisher = first as SessionHandle
                
                publisher.addListener(listener)
                return ListenerDisposer(9, publisher, listener)
            }
            // The removal runs under the waiter list's own lock, so it cannot interleave with
            // other code that changes waiters under that lock.
            11 -> {
                val companion = first as WaiterList
                val cont = second as Continuation<*>
                synchronized(companion.lock) {
                    companion.waiters.remove(cont)
                }
                return Unit
            }
            // Reports the event as handled only when the controller is in Selection mode, the key
            // code is 4 and the event type is 1. In that case it also clears the selection.
            12 -> {
                val keyEvent = (position as KeyInput).nativeEvent
                val selection = second as SelectionController
                
                if ((first as TextFieldController).handleMode() == HandleMode.Selection && keyEvent.keyCode == 4) {
                    val isPressed = KeyEvents.type(keyEvent) == 1
                    if (isPressed) {
                        selection.clearSelection(null)
                        return true
                    }
                }
                return false
            }
            // Acts only for a non-virtual device that supports source 513, an event of type 2, and
            // an event source other than 257. Key codes 19 to 22 each move focus in a fixed
            // direction and return moveFocus's result. Code 23 shows the keyboard if a controller
            // exists and returns true.
            13 -> {
                val keyEvent = (position as KeyInput).nativeEvent
                val controller = second as TextFieldController
                val device = keyEvent.device

                if (device != null && device.supportsSource(513)) {
                    if (!device.isVirtual && KeyEvents.type(keyEvent) == 2 && keyEvent.source != 257) {
                        if (KeyCodes.matches(19, keyEvent)) {
                            return (first as FocusController).moveFocus(5)
                        } else if (KeyCodes.matches(20, keyEvent)) {
                            return (first as FocusController).moveFocus(6)
                        } else if (KeyCodes.matches(21, keyEvent)) {
                            return (first as FocusController).moveFocus(3)
                        } else if (KeyCodes.matches(22, keyEvent)) {
                            return (first as FocusController).moveFocus(4)
                        } else if (KeyCodes.matches(23, keyEvent)) {
                            val state = controller.keyboardController
                            if (state != null) {
                                state.show()
                            }
                            return true
                        }
                    }
                }
                return false
            }
            14 -> {
                val request = position as InvalidSet
                // Takes the current id and advances the shared counter under the lock.
                val id = synchronized(Snapshots.lock) {
                    val current = Snapshots.nextId
                    Snapshots.nextId = 1 + current
                    current
                }
                // The id is unique among snapshots created through this counter. first and second
                // are passed as the snapshot's two function arguments.
                return MutableSnapshot(id, request, first as (Any?) -> Any?, second as (Any?) -> Any?)
            }
            15 -> {
                val index = (position as Number).toInt()
                val onClick = first as (Any?) -> Any?
                val items = second as List<*>
                return onClick.invoke(items[index])
            }
            16 -> {
                (position as Number).toInt()
                val onSelected = first as (Any?) -> Any?
                val community = second as CommunityEntity
                onSelected.invoke(community)
                return Unit
            }
            else -> {
                // The fallback behaves like the index modes: it returns the handler's result for
                // items[index].
                val index = (position as Number).toInt()
                val clickHandler = first as (Any?) -> Any?
                val items = second as List<*>
                return clickHandler.invoke(items[index])
            }
        }
    }

    /**
     * Resumes with success for every response delivered here, whatever its HTTP status.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val continuation = second as Continuation<Any?>
        continuation.resumeWith(Result.success(response))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: HttpCall, e: IOException) {
        // A call that has been cancelled, for example through mode 9, does not resume the
        // continuation with its failure.
        if (!(call as RealHttpCall).canceled) {
            val continuation = second as Continuation<Any?>
            continuation.resumeWith(Result.failure(e))
        }
    }
}
