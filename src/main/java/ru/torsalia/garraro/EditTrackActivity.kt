package ru.torsalia.garraro

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelLazy
import app.ui.lyrics.AudioEditorScreen
import app.ui3.EditTrackLauncher
import app.ui3.ThemedActivity
import app.viewmodel.AudioDetailViewModel
import app.viewmodel.AudioViewModelFactory
import audio.AudioItem
import ru.torsalia.garraro.data.db.entity.AudioEntity

/** Edits a track's title, artist and lyrics (the "song" extra) in the editor screen. */
class EditTrackActivity : ThemedActivity() {
    val song: AudioEntity by lazy { intent.getParcelableExtra<AudioEntity>("song")!! }

    val editorViewModel = ViewModelLazy(
        AudioDetailViewModel::class,
        { viewModelStore },
        { AudioViewModelFactory(0, song) },
        { defaultViewModelCreationExtras },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ScreenTheme {
                AudioEditorScreen(editorViewModel.value)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, song: AudioItem) = EditTrackLauncher.startEditing(context, song)
    }
}
