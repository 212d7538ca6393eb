package listeners

import android.view.View
import app.listeners.ClickHandler
import app.ui3.AudioListFragment
import audio.AudioItem
import ru.torsalia.garraro.service.PlaybackService
import ui.audio.ItemAdapterBase

/**
 * Row clicks of the track lists. Kind 14 (and any other kind): target is the AudioListFragment;
 * the tapped row starts playback of the whole list from that track, the header from the first (in the list's
 * selection mode it picks or unpicks the row).
 */
class AudioClickListener(@JvmField val kind: Int, @JvmField val target: Any?) : ItemAdapterBase.ItemListener {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        val fragment = target as AudioListFragment
        // In the selection mode a tap picks or unpicks the row.
        if (fragment.ownerHelper?.d != null) return ClickHandler(14, fragment).onClick(view)
        val adapter = fragment.adapter ?: return
        val songs = adapter.items.filterIsInstance<AudioItem>()
        if (songs.isEmpty()) return
        val index = if (item == null) 0 else songs.indexOf(item).coerceAtLeast(0)
        PlaybackService.playSongs(fragment.requireContext(), songs, index)
    }
}
