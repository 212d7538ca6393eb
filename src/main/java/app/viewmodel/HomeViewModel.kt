package app.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import api.vk.util.VkApiClient
import library.AudioLibrary
import files.FileInfo
import helpers.AudioHelper
import java.io.ByteArrayInputStream
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.R
import ru.torsalia.garraro.api.vk.model.Audio
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * The home tab's own actions: adding a track to the user's audios (with the duplicates warning)
 * and uploading an MP3. Results go out as [events]: a [Snackbar] message, then [LibraryChanged].
 */
class HomeViewModel : BaseViewModel() {
    val events = MutableSharedFlow<Any>()

    /** Tracks with the same title and artist as [pending], already in the user's audios. */
    val duplicates = MutableStateFlow<List<AudioEntity>>(emptyList())
    private var pending: AudioEntity? = null

    /** True while an upload runs. */
    val uploading = MutableStateFlow(false)

    /** Adds the track, or first shows its duplicates; [confirmAdd] then adds it anyway. */
    fun add(audio: AudioEntity) {
        viewModelScope.launch(dispatcher) {
            val found = AudioHelper.findDuplicates(audio)
            if (found.isNullOrEmpty()) {
                addNow(audio)
            } else {
                pending = audio
                duplicates.value = found
            }
        }
    }

    fun confirmAdd() {
        val audio = pending ?: return
        dismissDuplicates()
        viewModelScope.launch(dispatcher) { addNow(audio) }
    }

    fun dismissDuplicates() {
        pending = null
        duplicates.value = emptyList()
    }

    private suspend fun addNow(audio: AudioEntity) {
        try {
            AudioLibrary.addToLibrary(audio)
            events.emit(Snackbar(AppContext.instance.getString(R.string.audio_added)))
            events.emit(LibraryChanged)
        } catch (e: Exception) {
            e.printStackTrace()
            mutableError.postValue(e)
        }
    }

    /** Uploads the picked MP3, named "Artist - Title.mp3". */
    fun upload(context: Context, uri: Uri) {
        val name = FileInfo.query(context, uri).name.replace(".mp3", "")
        val parts = name.split(if (" - " in name) " - " else "-", limit = 2).map { it.trim() }
        val artist = parts.getOrNull(0) ?: "Unknown Artist"
        val title = parts.getOrNull(1) ?: "Unknown Name"
        uploading.value = true
        viewModelScope.launch(dispatcher) {
            try {
                uploadAudioFile(context, uri, artist, title)
                events.emit(Snackbar(context.getString(R.string.audio_uploaded)))
                events.emit(LibraryChanged)
            } catch (e: Exception) {
                e.printStackTrace()
                mutableError.postValue(e)
            } finally {
                uploading.value = false
            }
        }
    }
}

/** A track was added to or uploaded into the user's audios. */
object LibraryChanged

/** Uploads the MP3 at [uri] as [artist] - [title] (audio.getUploadServer, upload, audio.save). */
suspend fun uploadAudioFile(context: Context, uri: Uri, artist: String, title: String): Audio {
    val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
    return VkApiClient.uploadAudio(artist, title, FileInfo.query(context, uri).name, ByteArrayInputStream(bytes))
}
