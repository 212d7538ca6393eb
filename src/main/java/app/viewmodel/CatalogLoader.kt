/*
 * Fetches the catalog at the view model's navUrl and fills its title and track list, moving the
 * loading status from LOADING to SUCCESS, or to ERROR with the exception posted.
 */
package app.viewmodel

import app.util2.AppServices
import app.vk.CatalogFetcher
import ru.torsalia.garraro.data.db.entity.AudioEntity

class CatalogLoader(private val viewModel: NavViewModel) {
    suspend fun load() {
        try {
            viewModel.mutableLoading.postValue(UiStatus.LOADING)
            val catalog = CatalogFetcher.fetch(AppServices.catalog, viewModel.navUrl)
            // With no sections, the title falls back to an empty one.
            viewModel.titleState.value = catalog.sections.firstOrNull()?.title ?: ""
            viewModel.queryState2.value = catalog.audios.map(AudioEntity::from)
            viewModel.mutableLoading.postValue(UiStatus.SUCCESS)
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.mutableError.postValue(e)
            viewModel.mutableLoading.postValue(UiStatus.ERROR)
        }
    }
}
