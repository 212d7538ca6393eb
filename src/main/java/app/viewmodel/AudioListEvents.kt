package app.viewmodel

/**
 * One-off event an audio list's view model sends to its screen.
 */
interface AudioListEvent

/**
 * The owner has more audios than the server hands out: the list shows only the first part.
 */
object MoreAudiosBlockedEvent : AudioListEvent
