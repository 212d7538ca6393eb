package ru.torsalia.garraro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import screens.BaseListFragment

import ru.torsalia.garraro.data.db.entity.PlaylistEntity

import app.ui3.FragmentCallback
import app.viewmodel.PlaylistsViewModel
import androidx.lifecycle.ViewModelProvider

import strategy.CompositionStrategy

class PlaylistsFragment : BaseListFragment() {
    /**
     * Lazy, so the owner id is first read from the arguments during composition, after the
     * fragment is attached, not at construction.
     */
    @JvmField val playlistsLazy = lazy(FragmentCallback(this, 0))

    @JvmField val viewModel = viewModels<PlaylistsViewModel> { FragmentCallback(this, 1).invoke() as ViewModelProvider.Factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(CompositionStrategy.FRAGMENT)
            setContent { Playlists(this@PlaylistsFragment) }
        }
    }

    /** Opens [playlist]'s page (a tap on the list). */
    fun navigate(playlist: PlaylistEntity) {
        findNavController().navigate(R.id.fragment_playlist_page, bundleOf("playlist" to playlist))
    }
}
