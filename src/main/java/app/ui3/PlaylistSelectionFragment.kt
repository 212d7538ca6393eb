/*
 * Shows the audio list for choosing playlist tracks, preselecting the ids stored in the shared
 * registry under playlist_audio_ids. Those ids are copied into each new adapter when it is
 * created, and the same adapter action runs again whenever data changes. Taps go to a click
 * handler, and the options menu is reduced to search.
 */
package app.ui3

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import app.config.ObjectRegistry
import app.listeners.ClickHandler
import app.dispatch.TaggedInvokeLambda
import ui.audio.AudioAdapterBase
import ui.audio.AudioListAdapter
import ui.audio.ItemAdapterBase
import app.ui.audio.ItemListener
import ru.torsalia.garraro.R

class PlaylistSelectionFragment: BaseAudiosFragment() {
    override fun onDataUpdated() {
        if (ObjectRegistry.objects.containsKey("playlist_audio_ids")) {
            // The adapter must already exist here; if data arrives before one is created, this
            // throws.
            adapter!!.runAction(ItemAdapterBase.ListenerWrapper(4, TaggedInvokeLambda(26, adapter!!)))
        }
    }

    override fun createAdapter(list: List<*>?): AudioAdapterBase {
        val adapter: AudioAdapterBase = super.createAdapter(list)
        val selectedIds: MutableSet<Long> = adapter.selectedIds
        val objects: Map<String?, Any?> = ObjectRegistry.objects
        if (objects.containsKey("playlist_audio_ids")) {
            // Clearing first makes the registry set replace any selection the base adapter began
            // with, rather than add to it.
            selectedIds.clear()
            val ids: HashSet<*> =  objects["playlist_audio_ids"] as HashSet<*>
            // Each id is widened to Long, so an Int 7 and a Long 7 both become 7L.
            for (element in ids) selectedIds.add((element as Number).toLong())
            adapter.runAction(ItemAdapterBase.ListenerWrapper(4, TaggedInvokeLambda(26, adapter)))
        }
        adapter.isCompact = false
        // Throws ClassCastException if the base class built a different adapter type.
        val listAdapter = adapter as AudioListAdapter
        adapter.clickListener = ItemAdapterBase.ItemListener { view, _, _ -> ClickHandler(15, listAdapter).onClick(view) }
        adapter.menuListener = ItemListener(2, listAdapter)
        return adapter
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        for (i in 0 until menu.size()) {
            val item: MenuItem = menu.getItem(i)
            // Leaves only the search item visible and hides every other inflated item.
            if (item.getItemId() != R.id.item_search) item.isVisible = false
        }
    }
}
