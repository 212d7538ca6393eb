/*
 * Turns one MutableState plus a kind code into a no-argument callback. Most kinds set the Boolean
 * state to false or true or flip it. Kinds 6 to 8 and 22 to 24 instead treat the state's value as
 * a j8.z_2 player and call it. Kinds 19 and 25 return a value, and all others return Unit.
 */
package app.ui.wrappers

import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.config.Settings
import ru.torsalia.garraro.AppContext

class PlayerAction(
    val state: MutableState<*>,
    val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> (state as MutableState<Boolean>).value = false
            1 -> (state as MutableState<Boolean>).value = false
            2 -> { val b = state as MutableState<Boolean>; b.value = !b.value }
            3 -> {
                // The flipped value is saved to Settings.audioBroadcast, and a short toast is
                // shown only when it has just become true.
                val b = state as MutableState<Boolean>; b.value = !b.value
                Settings.audioBroadcast = b.value
                if (b.value) Toast.makeText(AppContext.instance, "\u0422\u0440\u0430\u043d\u0441\u043b\u044f\u0446\u0438\u044f \u043c\u0443\u0437\u044b\u043a\u0438 \u0432 \u0441\u0442\u0430\u0442\u0443\u0441 \u0432\u043a\u043b\u044e\u0447\u0435\u043d\u0430", Toast.LENGTH_SHORT).show()
            }
            4 -> (state as MutableState<Boolean>).value = false
            5 -> { val b = state as MutableState<Boolean>; b.value = !b.value }
            6 -> (state.value as j8.z_2).m()
            // Calls pause() when s() returns true, otherwise play(). Kind 22 does exactly the
            // same.
            7 -> { val p = state.value as j8.z_2; if (p.s()) p.pause() else p.play() }
            8 -> (state.value as j8.z_2).z()
            9 -> (state as MutableState<Boolean>).value = false
            10 -> (state as MutableState<Boolean>).value = true
            11 -> (state as MutableState<Boolean>).value = false
            // Kind 12 alone writes null into a nullable Boolean state rather than false.
            12 -> (state as MutableState<Boolean?>).value = null
            13 -> (state as MutableState<Boolean>).value = true
            14 -> (state as MutableState<Boolean>).value = false
            15 -> (state as MutableState<Boolean>).value = false
            16 -> (state as MutableState<Boolean>).value = true
            17 -> { val b = state as MutableState<Boolean>; b.value = !b.value }
            18 -> (state as MutableState<Boolean>).value = false
            // Returns the current value without changing the state.
            19 -> return state.value
            20 -> (state as MutableState<Boolean>).value = false
            21 -> (state as MutableState<Boolean>).value = true
            22 -> { val p = state.value as j8.z_2; if (p.s()) p.pause() else p.play() }
            23 -> (state.value as j8.z_2).m()
            24 -> (state.value as j8.z_2).z()
            // Casts the value to a one-argument function, hands it to k0.g_2 and returns that
            // result.
            25 -> return k0.g_2(state.value as (Any?) -> Unit)
            26 -> (state as MutableState<Boolean>).value = true
            27 -> (state as MutableState<Boolean>).value = false
            28 -> (state as MutableState<Boolean>).value = false
            else -> { val b = state as MutableState<Boolean>; b.value = !b.value }
        }
        return Unit
    }
}
