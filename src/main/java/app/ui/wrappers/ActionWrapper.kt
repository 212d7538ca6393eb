/*
 * Runs one of two fixed actions when called with no arguments; mode picks the action. Each generic
 * slot and parcelable are cast to the types that mode expects, so a caller passing other types
 * gets a ClassCastException when it is invoked. Mode 0 selects an artist through
 * SheetActions.hideThen. Any other mode saves an edited audio's artist, title and lyrics through
 * the view model. It always returns Unit.
 */
package app.ui.wrappers

import android.os.Parcelable
import androidx.compose.runtime.MutableState
import app.material.BottomSheetState
import app.viewmodel.AudioEditViewModel
import kotlinx.coroutines.CoroutineScope
import ru.torsalia.garraro.data.db.entity.ArtistEntity
import ru.torsalia.garraro.data.db.entity.AudioEntity

class ActionWrapper(
    val first: Any?,
    val parcelable: Parcelable?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val mode: Int
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val onSelect = first as (ArtistEntity) -> Unit
                val item = parcelable as ArtistEntity
                val scope = second as CoroutineScope
                val sheetState = third as BottomSheetState
                val onDismiss = fourth as () -> Unit
                // Captures the artist now, so hideThen receives a plain no-argument action
                // alongside the dismiss callback, sheet state and scope.
                val onClick: () -> Unit = { onSelect(item) }
                
                SheetActions.hideThen(onDismiss, onClick, sheetState, scope)
            }
            else -> {
                val manager = first as AudioEditViewModel
                val audio = parcelable as AudioEntity
                val artistState = second as MutableState<String>
                val titleState = third as MutableState<String>
                val lyricsState = fourth as MutableState<String>
                
                // The three states are read when invoke runs, not when the wrapper is built. Edits
                // typed in between are therefore included in the save.
                val ownerId = audio.ownerId
                val audioId = audio.id
                val artist = artistState.value
                val title = titleState.value
                val lyrics = lyricsState.value
                
                manager.editAudio(ownerId, audioId, artist, title, lyrics)
            }
        }
        return Unit
    }
}
