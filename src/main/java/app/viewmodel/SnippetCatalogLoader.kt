/*
 * Fetches the catalog block behind a snippet's navUrl, then emits one navigation message to the
 * view model. Snippets with playlist credentials produce a Playlist message; all others produce a
 * Catalog message for the same navUrl.
 */
package app.viewmodel

import java.util.Objects
import app.util2.AppServices
import app.vk.CatalogFetcher
import ru.torsalia.garraro.api.vk.model.Snippet

class SnippetCatalogLoader(private val snippet: Snippet, private val viewModel: AudioQueueViewModel) {
    suspend operator fun invoke() {
        val catalog = AppServices.catalog
        val catalogBlock = CatalogFetcher.fetch(catalog, snippet.navUrl)
        snippet.type
        catalogBlock.audios.size
        snippet.navUrl
        catalogBlock.toString()
        val playlistCredentials = snippet.playlistCredentials
        Objects.toString(playlistCredentials)

        // The choice depends only on the credentials, not on the fetched block.
        if (playlistCredentials != null) {
            viewModel.messages.emit(Playlist(playlistCredentials))
        } else {
            viewModel.messages.emit(Catalog(snippet.navUrl))
        }
    }
}
