package app.db.audio

/**
 * Type of the stored playlists' writer ([PlaylistDao]).
 */
interface IPlaylistDao
