package app.viewmodel

import app.util2.AppServices
import kotlinx.coroutines.CoroutineScope
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * Loads the podcast episodes of the owner ([ItemsViewModel.count] holds the owner id) and replaces
 * the owner's stored episodes with them. Runs on the view model's dispatcher, so the state is
 * posted.
 */
class LoadPodcastsTask(private val viewModel: ItemsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val episodes = AppServices.podcastService.getEpisodes(viewModel.count, 0, 100)
            AppContext.database.audioDao.replacePodcastEpisodes(viewModel.count, episodes.map { AudioEntity.from(it) })
            viewModel.mutableLoading.postValue(UiStatus.SUCCESS)
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.mutableError.postValue(e)
            viewModel.mutableLoading.postValue(UiStatus.ERROR)
        }
    }
}
