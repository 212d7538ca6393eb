package app.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.session.MediaController
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.service.PlaybackService

class QueueViewModel(queue: List<AudioEntity>) : AudioViewModel() {
    constructor() : this(emptyList())

    /**
     * The playing list: the given queue, or else the tracks of the connected player's queue, read
     * again on each change of its timeline.
     */
    val queueState = MutableStateFlow(queue)

    private var controller: MediaController? = null

    private val timelineListener = object : Player.Listener {
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            controller?.let { readQueue(it) }
        }
    }

    init {
        if (queue.isEmpty()) {
            PlaybackService.connect(AppContext.instance) {
                controller = it
                it.addListener(timelineListener)
                readQueue(it)
            }
        }
    }

    private fun readQueue(player: Player) {
        queueState.value = List(player.mediaItemCount) { player.getMediaItemAt(it).localConfiguration?.tag }
            .filterIsInstance<AudioEntity>()
    }

    /**
     * Eagerly starts collecting at once, and emptyList shows until the first combined value.
     */
    val pipeline: StateFlow<List<AudioEntity>> = combine(query, queueState) { q, items -> searchFilter(items, q) }
            .combine(selected, ::sort)
            .combine(lastTap, ::limitFilter)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The queue as the screen lists it: filtered, sorted and shuffled. */
    val items: StateFlow<List<AudioEntity>> get() = pipeline

    /** Plays the audio where it stands in the player's queue; an audio not in it starts [audios]. */
    override fun play(audios: List<AudioEntity>, audio: AudioEntity) {
        val player = controller
        val index = (0 until (player?.mediaItemCount ?: 0)).firstOrNull { player!!.getMediaItemAt(it).localConfiguration?.tag == audio }
        if (player == null || index == null) return super.play(audios, audio)
        player.seekToDefaultPosition(index)
        player.play()
    }

    override fun onCleared() {
        controller?.release()
    }
}
