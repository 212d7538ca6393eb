package app.viewmodel

/** What a playlist action of the list did (PlaylistActionJob), as PlaylistsViewModel.events emits it. */
enum class PlaylistAction {
    FOLLOW,
    DELETE
}
