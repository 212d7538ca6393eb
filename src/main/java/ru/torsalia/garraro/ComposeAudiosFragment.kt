package ru.torsalia.garraro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.task.Player
import app.ui.lambdas.ActionLambda
import app.ui3.BaseFragment
import app.viewmodel.AudioListViewModel
import app.viewmodel.AudioViewModel
import app.viewmodel.ViewModelFactory2
import ru.torsalia.garraro.service.PlaybackService
import state.StateFactory
import strategy.CompositionStrategy

/**
 * The audios of another user or community as a Compose screen (up.o_2.b, TaggedInvokeLambda case
 * 27): arguments "owner_id" (negative for a community) and "username" or "title".
 */
class ComposeAudiosFragment : BaseFragment() {
    /** The MediaController, stored by ActionLambda case 19. */
    val playerState = StateFactory.create<Player?>(null)

    val audiosViewModel = viewModels<AudioListViewModel> { ViewModelFactory2(userId(), 0) }

    val playbackViewModel = viewModels<AudioViewModel>()

    /** The owner whose audios are shown. */
    fun userId(): Int = requireArguments().getInt("owner_id")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PlaybackService.connect(requireContext(), ActionLambda(19, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val title = args.getString("username") ?: args.getString("title").orEmpty()
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(CompositionStrategy.FRAGMENT)
            setContent {
                ScreenTheme {
                    up.o_2.b(audiosViewModel.value, playbackViewModel.value, userId(), title, null, currentComposer, 0, 16)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        playerState.value?.release()
    }
}
