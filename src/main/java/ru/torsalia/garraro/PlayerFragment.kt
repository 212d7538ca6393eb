/*
 * Runs the player screen. In onCreate it connects to PlaybackService with a callback built from
 * this fragment and, on API 27 and up, tints the navigation bar. onCreateView renders
 * PlayerContent with the fragment's NavController. playerState holds the player once one is set,
 * tracks snapshots that player's queue on its first read, and onDestroy calls release on any
 * player present.
 */
package ru.torsalia.garraro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.ui3.BaseFragment
import dimens.Elevation
import app.factory.LazyFactory
import app.ui.lambdas.ActionLambda
import navhost.NavLookup
import overlay.ElevationOverlay
import platform.PlatformInfo
import app.task.Player
import ru.torsalia.garraro.service.PlaybackService
import state.StateFactory
import strategy.CompositionStrategy
import app.util2.ThemeColors
import viewmodel.PlayerViewModel
import app.viewmodel.QueueViewModel

class PlayerFragment : BaseFragment() {
    /**
     * Built only on first access, holding null at the start.
     */
    val lazyState = lazy { StateFactory.create<Any?>(null) }

    val playerState = StateFactory.create<Player?>(null)

    /** The player's queue (its media items) when first read; empty before the controller connects. */
    val tracks = lazy { playerState.value?.let { p -> List(p.mediaItemCount) { p.getMediaItemAt(it) } } ?: emptyList() }

    /**
     * This is a Lazy, not a delegated property, so callers read .value; the same holds for
     * playerViewModel.
     */
    val queueViewModel = viewModels<QueueViewModel>()

    /**
     * The factory is produced when the Lazy is first read; if LazyFactory(15, this) yields
     * anything other than a ViewModelProvider.Factory, the cast throws.
     */
    val playerViewModel = viewModels<PlayerViewModel>(factoryProducer = { LazyFactory(15, this).invoke() as androidx.lifecycle.ViewModelProvider.Factory })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Looked up once per view creation and captured by the content.
        val navController = NavLookup.find(this)
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(CompositionStrategy.FRAGMENT)
            setContent {
                PlayerContent(this@PlayerFragment, navController)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // If no player was ever set, nothing is released.
        playerState.value?.release()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Connection starts in onCreate, before onCreateView builds the content.
        PlaybackService.connect(requireContext(), ActionLambda(23, this))
        // Below API 27 the bar keeps its colour. Otherwise ElevationOverlay blends the dimension
        // from Elevation.dimenFor(3) with colorSurface, resolved with 0 as the last argument.
        if (PlatformInfo.SDK_INT >= 27) {
            val window = requireActivity().window
            val context = requireContext()
            val dimension = context.resources.getDimension(Elevation.dimenFor(3))
            window.navigationBarColor = ElevationOverlay(context)
                .blend(dimension, ThemeColors.resolve(context, R.attr.colorSurface, 0))
        }
    }
}
