// Stand-in for the older track list's sort keys and its sort, reached only by the sort-menu kind of the merged class app.auth.MultiTypeDelegate, which nothing in the build constructs (the sort menu is the list issue's).
package app.adapter

import app.ui3.AudioListFragment
import java.util.WeakHashMap
import ui.audio.AudioAdapterBase

object TrackListAdapter {
    const val BY_DEFAULT = 0
    const val BY_DATE = 1
    const val BY_DURATION = 2
    const val BY_OWNER = 3
    const val BY_TITLE = 4
}

/** Sorts the list by a TrackListAdapter key. */
fun AudioAdapterBase.sort(by: Int) {
}

private val lastSortItems = WeakHashMap<AudioListFragment, Int>()

/** The sort item picked last; -1 after a reversal. */
var AudioListFragment.lastSortItemId: Int
    get() = lastSortItems[this] ?: -1
    set(value) {
        lastSortItems[this] = value
    }
