/*
 * Shows the songs of one remote playlist, chosen by the owner and playlist ids passed in the
 * fragment arguments, in the audio list inherited from AudioListFragment. reloadData fetches the
 * songs on the IO dispatcher and hands them to setItems on the main thread. onItemsChanged then
 * refreshes the play-count subtitle and rebuilds a decoration that marks where each new album part
 * starts. The arguments are read in onCreate, so the title and play count are ready before
 * onCreateView sets up the action bar.
 */
package ru.torsalia.garraro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope

import adapters.AudioAdapter
import adapters.BaseAudioAdapter

import app.ui3.AudioListFragment

import decoration.AlbumPartDecoration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.torsalia.garraro.data.db.entity.AudioEntity

import util.AppUtils

class PlaylistSongsFragment : AudioListFragment() {
    private var title: String? = null
    private var playlistId = 0
    private var ownerId = 0
    private var plays = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val args = requireArguments()
        title = args.getString("title", "")
        playlistId = args.getInt("playlist_id", -1)
        ownerId = args.getInt("owner_id", -1)
        plays = args.getInt("plays", -1)
        args.getInt("followers", -1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.title = title
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The play count picks the plural form and is also the number formatted into it.
        supportActionBar!!.subtitle = resources.getQuantityString(R.plurals.plays, plays, plays)
        supportActionBar!!.elevation = resources.getDimension(R.dimen.action_bar_elevation)
        return view
    }

    override fun getLayoutId() = R.layout.fragment_playlist_page

    override fun onItemsChanged() {
        supportActionBar!!.subtitle = resources.getQuantityString(R.plurals.plays, plays, plays)
        // Drops the decoration at index 0 before adding a new one, so repeated item changes do not
        // stack album-part decorations.
        if (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        val items = adapter!!.items
        // Decoration is added only when the first item has a part number above zero; an empty list
        // or unnumbered tracks get none.
        if (items.isNotEmpty() && items[0].albumPartNumber > 0) {
            // positions where a new album part (disc) begins, shifted by the header row if present
            val offset = if (adapter!!.hasHeader) 1 else 0
            val size = items.size
            val positions = ArrayList<Int>()
            // The first part always starts at the first row after the optional header. A later
            // part starts only where the part number rises, so a drop such as 2 then 1 adds
            // nothing. Example: parts [1,1,2,2,3] with a header give offset 1 and positions
            // [1,3,5].
            positions.add(offset)
            for (i in 0 until size) {
                val partNumber = items[i].albumPartNumber
                if (i + 1 < size && partNumber < items[i + 1].albumPartNumber) {
                    positions.add(i + offset + 1)
                }
            }
            recyclerView.addItemDecoration(
                AlbumPartDecoration(context, layoutInflater, recyclerView, *positions.toIntArray())
            )
        }
    }

    override fun createAdapter(contentList: MutableList<AudioEntity>?): BaseAudioAdapter {
        // A null list throws here.
        return AudioAdapter(context, contentList!!)
    }

    override fun reloadData() {
        // Without a connection it only shows a toast; the refresh indicator is left unchanged and
        // no request is made.
        if (!AppUtils.hasConnection()) {
            AppUtils.toast(requireActivity(), R.string.error_no_connection)
            return
        }
        swipeRefreshLayout.isRefreshing = true
        // lifecycleScope cancels the fetch with the fragment's lifecycle. The result goes back to
        // the main thread, because setItems and the refresh indicator touch views.
        lifecycleScope.launch(Dispatchers.IO) {
            val songs = InjectorUtils.getRemoteRepository().getPlaylistSongs(ownerId, playlistId)
            withContext(Dispatchers.Main) {
                setItems(songs)
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search, menu)
        setupSearch(menu)
    }
}
