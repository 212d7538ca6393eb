package ru.torsalia.garraro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels

import common.BaseListFragment

import ru.torsalia.garraro.data.db.entity.PlaylistEntity

import app.viewmodel.PlaylistsViewModel

import w2.d1

class PlaylistsFragment : BaseListFragment<PlaylistEntity>() {
    /**
     * Lazy, so the view model's playlists are first read during composition, after the fragment is
     * attached, not at construction.
     */
    private val playlistsLazy = lazy { viewModel.playlists }

    private val viewModel by viewModels<PlaylistsViewModel> { defaultViewModelProviderFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(d1.f)
            setContent { Playlists(playlistsLazy.value) }
        }
    }
}
