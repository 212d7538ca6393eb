/*
 * Holds the flows a queue screen observes and starts playback of a chosen list of audios. Each
 * public field and its shorter alias are the same object, so emitting through either name reaches
 * the same collectors.
 */
package app.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.util.flow.SingleLiveEvent
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.api.vk.model.Audio
import ru.torsalia.garraro.api.vk.model.Snippet
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.service.PlaybackService

class AudioQueueViewModel() : BaseViewModel() {
    val publicAudios = MutableStateFlow<List<AudioEntity>>(emptyList())
    val audios = publicAudios

    val publicEvents = SingleLiveEvent<Int, Boolean>()
    val events = publicEvents
    /**
     * Keyed by audio id; when an entry is present, DeleteAudiosJob deletes the mapped id under the
     * current user instead.
     */
    val deletingAudios = mutableMapOf<Int, Int>()

    val publicMessages = MutableSharedFlow<Any>()
    val messages = publicMessages

    /** The snippets feed and its load state, as StateCoroutine case 23 appends to them. */
    val mutableState = MutableStateFlow<LoadState?>(null)
    val audiosState = MutableStateFlow<List<Snippet>>(emptyList())

    fun enqueueAudios(position: Int, audios: List<Audio>) =
            PlaybackService.playSongs(AppContext.instance, audios.map(AudioEntity.Companion::from), position)
}
