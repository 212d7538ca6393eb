package app.ui.wrappers

import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.data.db.entity.AudioEntity

/** The album of a track, as the info sheet hands it on. */
typealias AlbumInfo = AudioEntity.Album

/** Which tracks the action sheet may open as a file. */
object AudioSources {
    /** A track can be opened when it has a stream address. */
    fun isEnabled(audio: AudioEntity): Boolean = audio.url.isNotEmpty()
}

/** The track sources, as the action sheet names them. */
val AppContext.Companion.audioManager: AudioSources
    get() = AudioSources
