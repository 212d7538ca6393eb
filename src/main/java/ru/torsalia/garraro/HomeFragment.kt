package ru.torsalia.garraro

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.config.Settings
import app.task.Player
import app.ui.lambdas.ActionLambda
import app.ui3.BaseFragment
import app.viewmodel.AudioViewModel
import navhost.NavLookup
import ru.torsalia.garraro.service.PlaybackService
import state.StateFactory
import strategy.CompositionStrategy

/**
 * The home tab: the signed-in user's audios; a tap plays the list from that track. The toolbar
 * opens the cached tracks and the settings.
 */
class HomeFragment : BaseFragment() {
    /** The MediaController, stored by ActionLambda case 20 once the service is connected. */
    val playerState = StateFactory.create<Player?>(null)

    val audiosViewModel = viewModels<OwnerAudiosViewModel> {
        viewModelFactory { initializer { OwnerAudiosViewModel(Settings.userId) } }
    }

    internal val playbackViewModel = viewModels<AudioViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PlaybackService.connect(requireContext(), ActionLambda(20, this))
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val navController = NavLookup.find(this)
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(CompositionStrategy.FRAGMENT)
            setContent {
                val audios = audiosViewModel.value
                LaunchedEffect(audios) { audios.load() }
                ScreenTheme {
                    Scaffold(
                        topBar = {
                            TopAppBar(
                                title = { Text(stringResource(R.string.title_my_audios)) },
                                actions = {
                                    IconButton(onClick = { navController.navigate(R.id.fragment_cache_list) }) {
                                        Icon(painterResource(R.drawable.ic_saved), contentDescription = stringResource(R.string.item_cache))
                                    }
                                    IconButton(onClick = { audios.load() }) {
                                        Icon(Icons.Filled.Refresh, contentDescription = stringResource(R.string.action_refresh))
                                    }
                                    IconButton(onClick = { startActivity(Intent(requireContext(), SettingsActivity::class.java)) }) {
                                        Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.item_settings))
                                    }
                                },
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
