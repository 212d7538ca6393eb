/*
 * Shows the audios of one PlaylistEntity taken from the "playlist" argument. onCreate connects to
 * PlaybackService; onCreateView first forces the playlist and then builds PlaylistContent with the
 * fragment's NavController.
 */
package ru.torsalia.garraro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.ui3.BaseFragment
import java.util.Objects
import app.ui.lambdas.ActionLambda
import navhost.NavLookup
import ru.torsalia.garraro.data.db.entity.PlaylistEntity
import ru.torsalia.garraro.service.PlaybackService
import state.StateFactory
import strategy.CompositionStrategy
import app.viewmodel.PlaylistViewModel

class PlaylistAudiosFragment : BaseFragment() {
    val viewModel by viewModels<PlaylistViewModel> { defaultViewModelProviderFactory }

    /**
     * Created with null when the fragment object is constructed.
     */
    val selectionState = StateFactory.create(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // These reads force the lazy playlist and discard the values, so a missing "playlist"
        // argument throws here, before any content is composed.
        playlist.id
        playlist.ownerId
        // Objects.toString returns "null" for a null original, so this line does not throw on that
        // field.
        Objects.toString(playlist.original)
        val navController = NavLookup.find(this)
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(CompositionStrategy.FRAGMENT)
            setContent {
                PlaylistContent(this@PlaylistAudiosFragment, navController)
            }
        }
    }

    /**
     * Parsed from the arguments on first read and cached after that; requireArguments throws if
     * none were set.
     */
    val playlist: PlaylistEntity by lazy {
        requireArguments().getParcelable<PlaylistEntity>("playlist")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same connection as in PlayerFragment, but with id 24 and this fragment as the callback
        // target.
        PlaybackService.connect(requireContext(), ActionLambda(24, this))
    }
}
