package ru.torsalia.garraro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.config.Settings
import app.task.Player
import app.ui.lambdas.ActionLambda
import app.ui3.BaseFragment
import app.util2.e8_2
import app.viewmodel.AudioListViewModel
import app.viewmodel.AudioViewModel
import app.viewmodel.HomeViewModel
import app.viewmodel.ViewModelFactory2
import ru.torsalia.garraro.service.PlaybackService
import state.StateFactory
import strategy.CompositionStrategy

/**
 * The home tab: the signed-in user's audios (e8_2.a, TaggedInvokeLambda case 28).
 */
class HomeFragment : BaseFragment() {
    /** The MediaController, stored by ActionLambda case 20 once the service is connected. */
    val playerState = StateFactory.create<Player?>(null)

    val audiosViewModel = viewModels<AudioListViewModel> { ViewModelFactory2(Settings.userId, 0) }

    val playbackViewModel = viewModels<AudioViewModel>()

    val homeViewModel = viewModels<HomeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PlaybackService.connect(requireContext(), ActionLambda(20, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(CompositionStrategy.FRAGMENT)
            setContent {
                ScreenTheme {
                    e8_2.a(audiosViewModel.value, playbackViewModel.value, homeViewModel.value, currentComposer, 0)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        playerState.value?.release()
    }
}
