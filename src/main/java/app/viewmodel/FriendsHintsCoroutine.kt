package app.viewmodel

import app.util2.AppServices
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.data.db.entity.UserEntity

/**
 * Loads the friends of the view model's owner in "hints" order and stores them as its friends
 * list, which the view model's list follows. The completion is not used.
 */
class FriendsHintsCoroutine(
    private val viewModel: FriendsViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = LoadState.LOADING
        try {
            val friends = AppServices.friendsService.get(viewModel.listOwner, "hints", FIELDS)
            AppContext.database.getTrackDao().replaceFriends(viewModel.listOwner, friends.map { UserEntity.from(it) })
            viewModel.error.value = null
            viewModel.loading.value = LoadState.SUCCESS
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.error.value = e
            viewModel.loading.value = LoadState.ERROR
        }
    }

    companion object {
        const val FIELDS = "photo_50,photo_100,screen_name"
    }
}
