package app.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.player.NavigationCallback
import app.ui.wrappers.AlbumInfo
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.ArtistEntity
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.PlaylistEntity

/** Opens the lyrics of the audio. */
fun NavController.navigateToLyrics(audio: AudioEntity) {
    NavigationCallback(this as NavHostController, 0)(audio)
}

/** Opens the recommendations for the audio. */
fun NavController.navigateToSimilar(audio: AudioEntity) {
    NavigationCallback(this as NavHostController, 1)(audio)
}

/** Opens the performer search for the artist's name. */
fun NavController.navigateToArtist(artist: String) {
    NavigationCallback(this as NavHostController, 10)(ArtistEntity(artist, "", ""))
}

/** Opens the playlist's page. */
fun NavController.navigateToPlaylist(playlist: PlaylistEntity) {
    NavigationCallback(this as NavHostController, 9)(playlist)
}

/** Opens the album the audio's info sheet named as a playlist page. */
fun NavController.navigateToArtistAudios(audio: AudioEntity?, album: AlbumInfo) {
    navigateToPlaylist(
        PlaylistEntity(id = album.id, ownerId = album.ownerId, title = album.title, accessKey = album.accessKey.orEmpty())
    )
}

/** Opens the playlists of the owner. */
fun NavController.navigateToPlaylists(ownerId: Int) {
    navigate(R.id.fragment_playlists, bundleOf("owner_id" to ownerId))
}
