/*
 * Shows the home tab as a Compose view and owns a media controller connection for the fragment's
 * whole lifetime. onCreate asks PlaybackService to connect, the callback fills playerState, and
 * onDestroy releases whatever controller arrived; the view only hands the fragment and its nav
 * controller to HomeComposable.
 */
package ru.torsalia.garraro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.config.Settings
import app.task.Player
import app.ui.lambdas.ActionLambda
import app.ui3.BaseFragment
import app.ui3.HomeComposable
import app.viewmodel.AudioListViewModel
import app.viewmodel.AudioViewModel
import app.viewmodel.HomeViewModel
import app.viewmodel.ViewModelFactory2
import ru.torsalia.garraro.service.PlaybackService
import state.StateFactory
import strategy.CompositionStrategy

/**
 * The home tab: the signed-in user's audios (HomeComposable kind 0: the theme, the player and nav
 * locals, then TaggedInvokeLambda case 28 with e8_2.a).
 */
class HomeFragment : BaseFragment() {
    /** The MediaController, stored by ActionLambda case 20 once the service is connected. */
    val playerState = StateFactory.create<Player?>(null)

    /**
     * Each of these fields holds a Lazy, not the view model itself; the factory lambda, and with
     * it Settings.userId, is read only when value is first asked for.
     */
    val audiosViewModel = viewModels<AudioListViewModel> { ViewModelFactory2(Settings.userId, 0) }

    val playbackViewModel = viewModels<AudioViewModel>()

    val homeViewModel = viewModels<HomeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Connecting here rather than in onCreateView keeps one connection per fragment instance
        // when the view is rebuilt; until the callback runs, playerState stays null.
        PlaybackService.connect(requireContext(), ActionLambda(20, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(CompositionStrategy.FRAGMENT)
            setContent {
                HomeComposable(this@HomeFragment, findNavController() as p8.f0_2, 0).invoke(currentComposer, 0)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A fragment destroyed before the connection finished still has a null value, so nothing
        // is released.
        playerState.value?.release()
    }
}
