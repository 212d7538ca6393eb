package ru.torsalia.garraro

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui3.EditTrackComposable
import app.ui3.EditTrackLauncher
import app.ui3.EditTrackSongProvider
import app.ui3.EditTrackViewModelSource
import app.viewmodel.AudioDetailViewModel
import audio.AudioItem
import j1.composableAs
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * Edits a track's title, artist and lyrics (the "song" extra): the editor screen of
 * EditTrackComposable on the activity's AudioDetailViewModel (AudioViewModelFactory kind 0).
 */
@Suppress("UNCHECKED_CAST")
class EditTrackActivity : AppCompatActivity() {
    /** The track being edited: the "song" extra (EditTrackSongProvider kind 0). */
    val trackId: AudioEntity by lazy { EditTrackSongProvider(this, 0)() as AudioEntity }

    @JvmField
    val viewModel = ViewModelLazy(
        AudioDetailViewModel::class,
        EditTrackViewModelSource(this, 0) as () -> ViewModelStore,
        EditTrackSongProvider(this, 1) as () -> ViewModelProvider.Factory,
        EditTrackViewModelSource(this, 1) as () -> CreationExtras,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = composableAs(EditTrackComposable(this, 0)))
    }

    companion object {
        /** The request code of the editor; nothing starts it for a result. */
        const val REQUEST_CODE = 700

        @JvmStatic
        fun start(context: Context, song: AudioItem) = EditTrackLauncher.startEditing(context, song)
    }
}
