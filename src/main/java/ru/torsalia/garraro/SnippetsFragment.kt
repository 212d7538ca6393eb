/*
 * Hosts a Compose screen in a fragment and fetches a media controller from PlaybackService when
 * the fragment is created. onCreate asks for the controller asynchronously and stores it in
 * snippetState, a Compose state holder, so composables that read it recompose once it arrives;
 * until then it is null. onCreateView builds a ComposeView that renders NavContent with this
 * fragment and its nav controller.
 */
package ru.torsalia.garraro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.media3.session.MediaController
import androidx.navigation.fragment.findNavController
import app.ui3.BaseFragment
import app.ui3.NavContent
import app.viewmodel.AudioQueueViewModel
import ru.torsalia.garraro.service.PlaybackService

class SnippetsFragment : BaseFragment() {
    val viewModel: AudioQueueViewModel by viewModels()
    val snippetState = mutableStateOf<MediaController?>(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val navController = findNavController()
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view tree lifecycle is destroyed,
            // not merely when the view detaches, so it survives temporary detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NavContent(this@SnippetsFragment, navController)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PlaybackService.getController(requireContext()) {
            snippetState.value = it
        }
    }
}
