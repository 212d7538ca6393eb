/*
 * Saves a track's edited artist, title and text through the audios service, then emits the answer
 * to actions or posts any exception as the error.
 */
package app.viewmodel

import app.util2.AppServices

class AudioEditJob(val ownerId: Int, val audioId: Int, val artist: String, val title: String, val text: String, val viewModel: AudioDetailViewModel) {
    suspend fun run() {
        try {
            val edited = AppServices.audios.edit(ownerId, audioId, artist, title, text, 0)
            viewModel.mutableActions.emit(edited)
        } catch (e: Exception) {
            viewModel.mutableError.postValue(e)
        }
    }
}
