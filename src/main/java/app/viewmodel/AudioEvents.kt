package app.viewmodel

import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * Events an [AudioViewModel] emits to its screen through mutableEvents (an audio list's screen takes
 * them with its own [AudioListEvent]s).
 */
class Snackbar(val message: String) : AudioListEvent

/**
 * The audio was deleted from the library and should leave the list.
 */
class AudioRemoved(val audio: AudioEntity) : AudioListEvent

/**
 * Opens the artists card of the audio.
 */
class ShowArtistsCard(val audio: AudioEntity) : AudioListEvent

/**
 * No download folder, or no access to it: the screen goes back (to pick one).
 */
object NavigateBackEvent : AudioListEvent

/**
 * A download was queued; the screen shows its progress.
 */
object ShowLoadingEvent : AudioListEvent
