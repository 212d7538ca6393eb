package app.listeners

import android.content.Context
import android.view.View
import androidx.media3.session.MediaController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.lambdas.ActionLambda
import app.ui3.AudioListFragment
import audio.AudioItem
import audiocache.AudioCacheHelper
import com.google.android.gms.internal.ads.v90
import popup.AnchoredPopupMenu
import ru.torsalia.garraro.MainActivity
import ru.torsalia.garraro.service.PlaybackService

// Members the row click listener (ClickHandler) calls under the names of the older track list.

/** SwipeRefreshLayout's refreshing flag. */
internal val SwipeRefreshLayout.d: Boolean
    get() = isRefreshing

/** The list's selection mode (its ActionMode is d, the fragment f). */
internal val AudioListFragment.actionModeCallback: v90?
    get() = ownerHelper

/** Keeps the connected controller, as the list does when its view is made. */
internal fun AudioListFragment.setupPlaybackController(controller: MediaController) {
    player = controller
}

/** Hands the connected controller to the main screen's player state (ActionLambda case 21). */
internal fun MainActivity.refreshPlaybackController(controller: MediaController) {
    ActionLambda(21, this).invoke(controller)
}

/** The track's overflow menu, anchored at [view]. */
internal fun AudioListFragment.createItemMenu(view: View, position: Int, item: AudioItem): AnchoredPopupMenu =
    AnchoredPopupMenu(createOverflowMenu(view, position, item), view)

/** Plays the list's tracks from [index]. */
@Suppress("UNCHECKED_CAST")
internal fun PlaybackService.Companion.play(context: Context, items: List<*>, index: Int) =
    playSongs(context, items as List<AudioItem>, index)

/** Whether the track is in the audio cache. */
internal fun AudioCacheHelper.isCached(item: AudioItem): Boolean = item.isCached()
