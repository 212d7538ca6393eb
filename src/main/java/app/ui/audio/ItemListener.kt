package app.ui.audio

import android.view.View
import ui.audio.AudioListAdapter
import ui.audio.ItemAdapterBase

/**
 * A row listener of the track lists; kind 2 (the playlist track picker's row buttons) picks or unpicks the
 * row's track, as a tap on the row does there.
 */
class ItemListener(private val kind: Int, private val adapter: AudioListAdapter) : ItemAdapterBase.ItemListener {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        if (kind == 2) adapter.toggleSelection(position)
    }
}
