/*
 * Loads up to 1000 of the current user's communities, maps them to CommunityEntity and publishes
 * the list on FilterViewModel's filter flow, then posts SUCCESS. Any exception is printed, posted
 * to mutableError and followed by ERROR.
 */
package app.viewmodel

import app.config.Settings
import app.util2.AppServices
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ru.torsalia.garraro.data.db.entity.CommunityEntity

class LoadGroupsTask(
    private val viewModel: FilterViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * This lets the task be used wherever a suspend (CoroutineScope) -> Unit block is expected,
     * and it delegates straight to run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            val data = AppServices.groups.get(
                Settings.getUserId2(), 1,
                "members_count, counters", 0, 1000
            )
            viewModel.filter.emit(data.map { CommunityEntity.from(it) })
            viewModel.mutableLoading.postValue(UiStatus.SUCCESS)
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.mutableError.postValue(e)
            viewModel.mutableLoading.postValue(UiStatus.ERROR)
        }
    }
}
