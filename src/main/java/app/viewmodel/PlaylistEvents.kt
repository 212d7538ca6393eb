package app.viewmodel

/**
 * Events a [PlaylistViewModel] emits to its screen through its events (the same flow as
 * playlistFlow).
 */

/** Many of the playlist's tracks came without a link; the screen says so. */
object UploadItem

/** The screen reloads the playlist, as a pull does. */
object PlaylistRefresh
