package app.viewmodel

import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * Events an [AudioViewModel] emits to its screen through mutableEvents.
 */
class Snackbar(val message: String)

/**
 * The audio was deleted from the library and should leave the list.
 */
class AudioRemoved(val audio: AudioEntity)

/**
 * Opens the artists card of the audio.
 */
class ShowArtistsCard(val audio: AudioEntity)

/**
 * No download folder, or no access to it: the screen goes back (to pick one).
 */
object NavigateBackEvent

/**
 * A download was queued; the screen shows its progress.
 */
object ShowLoadingEvent
