/*
 * Holds a shared event stream that playlist tasks emit into, and builds the audio id list sent
 * when adding audios to a playlist.
 */
package app.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import ru.torsalia.garraro.data.db.entity.AudioEntity

internal class AddAudiosViewModel: BaseViewModel() {
    val audioEvents = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = audioEvents

    /**
     * Casts each item to AudioEntity, so any other AudioItem type throws; owner 5 with ids 7 and 9
     * gives "5_7,5_9".
     */
    fun joinAudioIds(items: List<AudioItem>): String {
        return items.map { it as AudioEntity }
            .joinToString(",") { "${it.ownerId}_${it.id}" }
    }
}
