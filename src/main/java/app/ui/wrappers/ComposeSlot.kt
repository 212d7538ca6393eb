/*
 * Wraps three captures and a kind code as a three-argument callback whose second argument is
 * always the composer j1.r_2. Kind 0 calls showSizeLimitNotice, and kind 1 draws playerScreen from
 * a w5.m0_2 item, a j8.z_2 player and live PlaybackInfo state. Kind 2 passes a toggle's value and
 * a cached click handler to f1.f2_2.a, and kind 3 draws playlistScreen. Any other kind draws the
 * search, upload and settings toolbar buttons. Kinds 0, 1 and the default call Q instead of
 * drawing when N returns false.
 */
package app.ui.wrappers

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import audiocache.PlaybackInfo
import app.player.playerScreen
import ui.playlist.ContextAction
import app.ui.toolbar.ToolbarIconButton
import app.util2.playlistScreen
import kotlinx.coroutines.CoroutineScope
import ru.torsalia.garraro.R

class ComposeSlot(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    /**
     * Fixes kind 3 and stores the scope as second and the array as third, which is the order the
     * kind-3 branch casts them back in.
     */
    constructor(first: m0.a0_2, third: Array<String>, second: CoroutineScope) : this(first, second, third, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?, c: Any?) {
        when (kind) {
            0 -> {
                val composer = b as j1.r_2
                val changed = c as Int
                // N gets the flags' lowest bit and whether bits 0x11 differ from 16. With changed
                // 0 that is (0, true).
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    showSizeLimitNotice(first as f1.c6_2, second as CoroutineScope, third as () -> Unit, composer, 0)
                } else {
                    composer.Q()
                }
            }
            1 -> {
                val info = (first as w5.m0_2).d
                val player = second as j8.z_2
                val playback = third as State<PlaybackInfo>
                val modifier = a as w1.r_2
                val composer = b as j1.r_2
                var changed = c as Int
                // When bits 6 are empty, 4 is added if composer.f(modifier) is true, else 2. For
                // example, 0 becomes 4, and 4 and 0x13 is 4, not 18, so N's second argument is
                // true.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(modifier)) 4 else 2
                }
                if (composer.N(changed and 1, (changed and 0x13) != 18)) {
                    // Playing is passed as true only while the state is not 4 and playWhenReady
                    // holds. The flags shifted left 18 and masked with 0x380000 follow: 4 becomes
                    // 0x100000 and 2 becomes 0x80000.
                    playerScreen(
                        // playback state 4: ended
                        info.a.toString(), info.b.toString(), player.getPlaybackState() != 4 && player.getPlayWhenReady(), playback.value.position, playback.value.duration, playback.value.bufferedPosition, modifier, composer, changed shl 18 and 0x380000,
                    )
                } else {
                    composer.Q()
                }
            }
            2 -> {
                val view = first as View
                val context = second as Context
                val toggle = third as State<Boolean>
                val composer = b as j1.r_2
                val visible = toggle.value
                val changed = composer.h(view) or composer.h(context)
                var onClick = composer.K()
                // The click handler is rebuilt and stored with h0 only when composer.h reports a
                // new view or context, or when K returns the j1.m_2.a marker. Otherwise the stored
                // handler is reused.
                if (changed || onClick == j1.m_2.a) {
                    onClick = a0.f_2(11, view, context)
                    composer.h0(onClick)
                }
                f1.f2_2.a(onClick as () -> Unit, null, visible, null, 0L, 0L, null, composer, 54)
            }
            3 -> playlistScreen(first as m0.a0_2, third as Array<String>, second as CoroutineScope, b as j1.r_2, 0)
            else -> {
                val context = first as Context
                val searchState = second as MutableState<*>
                val uploadState = third as MutableState<*>
                val composer = b as j1.r_2
                val changed = c as Int
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    val empty = j1.m_2.a
                    var onSearch = composer.K()
                    // The search and upload handlers depend only on their state objects, so each
                    // is built once, when K still returns the marker. The settings handler is also
                    // rebuilt when the context changes.
                    if (onSearch == empty) {
                        onSearch = l0.c0_2(searchState, 19)
                        composer.h0(onSearch)
                    }
                    ToolbarIconButton(R.drawable.ic_vec_round_search, 0L, onSearch as () -> Unit, composer, 390, 2)
                    var onUpload = composer.K()
                    if (onUpload == empty) {
                        onUpload = l0.c0_2(uploadState, 20)
                        composer.h0(onUpload)
                    }
                    ToolbarIconButton(R.drawable.ic_vec_upload_outline, 0L, onUpload as () -> Unit, composer, 390, 2)
                    val contextChanged = composer.h(context)
                    var onSettings = composer.K()
                    if (contextChanged || onSettings == empty) {
                        onSettings = ContextAction(context, 3)
                        composer.h0(onSettings)
                    }
                    ToolbarIconButton(R.drawable.ic_vec_settings_outline, 0L, onSettings as () -> Unit, composer, 6, 2)
                } else {
                    composer.Q()
                }
            }
        }
    }
}
