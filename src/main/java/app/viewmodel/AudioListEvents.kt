package app.viewmodel

import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * One-off event an audio list's view model sends to its screen.
 */
interface AudioListEvent {
    /** A snackbar with the string [messageRes]. */
    class ShowMessage(val messageRes: Int) : AudioListEvent

    /** The user already has tracks like the one to add: the screen asks before adding it anyway. */
    class ShowDuplicates(val audios: List<AudioEntity>) : AudioListEvent

    /** The screen downloads the audios. */
    class Download(val audios: List<AudioEntity>) : AudioListEvent

    /** The screen asks to open the app's settings (a permission is missing). */
    object ShowConfirm : AudioListEvent

    /** The artists card of the audio picked last. */
    object ShowArtistsCard : AudioListEvent

    /** The screen shows its info dialog. */
    object ShowInfo : AudioListEvent

    /** The screen asks before removing its playlist. */
    object ShowRemovePlaylist : AudioListEvent
}

/**
 * The owner has more audios than the server hands out: the list shows only the first part.
 */
object MoreAudiosBlockedEvent : AudioListEvent
