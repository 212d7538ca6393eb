/*
 * Shows lyrics for one AudioItem passed in the fragment arguments under "audio". It renders them
 * in a ComposeView whose content comes from LyricsContentLambda, with this fragment as its owner.
 */
package ru.torsalia.garraro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.ui3.BaseFragment
import app.ui3.LyricsContentLambda
import media.AudioItem
import app.viewmodel.SongViewModel

class LyricsFragment : BaseFragment() {
    val viewModel by viewModels<SongViewModel> { defaultViewModelProviderFactory }

    /**
     * Assigned in onCreateView before the content is set, so content that reads it finds it ready;
     * any read before then throws UninitializedPropertyAccessException.
     */
    lateinit var audio: AudioItem

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing "audio" argument throws NullPointerException here instead of showing an empty
        // screen.
        audio = requireArguments().getParcelable("audio")!!
        return ComposeView(requireContext()).apply {
            setContent {
                LyricsContentLambda(this@LyricsFragment, 0)()
            }
        }
    }
}
