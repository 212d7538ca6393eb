package app.vk

import ru.torsalia.garraro.api.vk.model.AudioCatalog
import ru.torsalia.garraro.api.vk.service.CatalogService

/** Loads the catalog a nav_url (a section's link) points at: catalog.getAudio with its blocks. */
object CatalogFetcher {
    suspend fun fetch(catalog: CatalogService, navUrl: String): AudioCatalog =
        catalog.getAudio(navUrl, 1) ?: throw IllegalStateException("No catalog at $navUrl")
}
