/*
 * Turns up to six untyped captures and a kind code into one no-argument callback, with each branch
 * casting the captures back to the types it needs. Kind 0 plays a click and runs SearchRoutine on
 * the IO dispatcher, then calls the sixth capture. Any other kind refreshes a t1.a_2 holder from
 * the captures.
 */
package app.ui.wrappers

import android.content.Context
import android.view.SoundEffectConstants
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClickAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke() {
        when (kind) {
            0 -> {
                val view = first as View
                val scope = second as CoroutineScope
                val context = third as Context
                val target = fourth as u1.p_2
                val sheetState = fifth as f1.c6_2
                val callback = sixth as () -> Unit
                view.playSoundEffect(SoundEffectConstants.CLICK)
                // invokeOnCompletion also fires when the job fails or is cancelled, so the
                // callback runs however the search ends.
                scope.launch(Dispatchers.IO) { SearchRoutine(context, target, sheetState) }.invokeOnCompletion { callback() }
            }
            else -> {
                // In this branch fifth is stored unchanged as holder.e without any cast, and only
                // fourth, the key, is compared.
                val holder = first as t1.a_2
                val saver = second as t1.i_2
                val registry = third as t1.e_2
                val key = fourth as String
                val inputs = sixth as Array<Any?>
                // the entry is registered again when the registry or the key changed
                var stale = false
                // The registry is compared by identity, so an equal but distinct registry object
                // still marks the holder stale.
                if (holder.c !== registry) {
                    holder.c = registry
                    stale = true
                }
                if (holder.d != key) {
                    holder.d = key
                    stale = true
                }
                holder.b = saver
                holder.e = fifth
                holder.f = inputs
                val entry = holder.g
                // If the holder is stale but has no entry yet, only the new values are stored and
                // nothing is released.
                if (entry != null && stale) {
                    (entry as sb.b_2).f()
                    holder.g = null
                    holder.a()
                }
            }
        }
    }
}
