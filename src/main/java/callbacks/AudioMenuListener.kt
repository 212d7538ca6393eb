package callbacks

import android.view.View
import app.ui3.AudioListFragment
import audio.AudioItem
import ui.audio.ItemAdapterBase

/**
 * Clicks on a row's buttons. Kind 1 (and any other kind): target is the AudioListFragment, which
 * opens its overflow menu for the row's track at the clicked view.
 */
class AudioMenuListener(@JvmField val kind: Int, @JvmField val target: Any?) : ItemAdapterBase.ItemListener {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        val fragment = target as AudioListFragment
        val audio = item as? AudioItem ?: return
        fragment.createOverflowMenu(view, position, audio).show()
    }
}
