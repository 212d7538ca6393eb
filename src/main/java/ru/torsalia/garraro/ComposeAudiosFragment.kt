package ru.torsalia.garraro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.task.Player
import app.ui.lambdas.ActionLambda
import app.ui3.BaseFragment
import app.viewmodel.AudioViewModel
import navhost.NavLookup
import ru.torsalia.garraro.service.PlaybackService
import state.StateFactory
import strategy.CompositionStrategy

/**
 * The audios of another user or community (arguments "owner_id", negative for a community, and
 * "username" or "title" for the toolbar).
 */
class ComposeAudiosFragment : BaseFragment() {
    /** The MediaController, stored by ActionLambda case 19. */
    val playerState = StateFactory.create<Player?>(null)

    val audiosViewModel = viewModels<OwnerAudiosViewModel> {
        viewModelFactory { initializer { OwnerAudiosViewModel(userId()) } }
    }

    internal val playbackViewModel = viewModels<AudioViewModel>()

    /** The owner whose audios are shown. */
    fun userId(): Int = requireArguments().getInt("owner_id")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PlaybackService.connect(requireContext(), ActionLambda(19, this))
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val navController = NavLookup.find(this)
        val args = requireArguments()
        val title = args.getString("username") ?: args.getString("title").orEmpty()
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(CompositionStrategy.FRAGMENT)
            setContent {
                val audios = audiosViewModel.value
                LaunchedEffect(audios) { audios.load() }
                ScreenTheme {
                    Scaffold(
                        topBar = {
                            TopAppBar(
                                title = { Text(title.ifEmpty { stringResource(R.string.title_audios) }, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                                navigationIcon = { BackButton { navController.popBackStack() } },
                            )
                        },
                    ) { padding ->
                        OwnerAudiosList(
                            audios,
                            onPlay = { index, list -> playbackViewModel.value.playFrom(index, list) },
                            modifier = Modifier.padding(padding),
                        )
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        playerState.value?.release()
    }
}
