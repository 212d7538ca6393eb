/*
 * Filter holder for a playlist, compared by its credentials.
 */
package app.viewmodel

import ru.torsalia.garraro.api.vk.model.Snippet

data class Playlist(
    val credentials: Snippet.PlaylistCredentials,
) : AbstractFilterHolder()
