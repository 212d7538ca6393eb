package app.ui.nav

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.player.NavigationCallback
import ru.torsalia.garraro.data.db.entity.ArtistEntity
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.PlaylistEntity

/** The NavController of the screen's nav host, provided by the screen's content. */
val LocalNavController: ProvidableCompositionLocal<NavController> =
    staticCompositionLocalOf { error("No NavController provided") }

/** Opens the performer search for the track's first artist, or for its artist line when it names none. */
fun NavController.openArtist(audio: AudioEntity) {
    NavigationCallback(this as NavHostController, 10)(audio.artists.firstOrNull() ?: ArtistEntity(audio.artist, "", ""))
}

/** Opens the track's album as a playlist page; a track without an album opens nothing. */
fun NavController.openAlbum(audio: AudioEntity) {
    val album = audio.album ?: return
    NavigationCallback(this as NavHostController, 9)(
        PlaylistEntity(id = album.id, ownerId = album.ownerId, title = album.title, accessKey = album.accessKey.orEmpty())
    )
}
