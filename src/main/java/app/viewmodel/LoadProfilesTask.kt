/*
 * Fetches profiles for the given user ids and group ids and writes them to the local database,
 * with users going to getTrackDao and communities to getGroupDao. An empty set skips its request.
 * Both steps share one try, so a users failure also skips the groups step. Errors post ERROR,
 * while success posts no status.
 */
package app.viewmodel

import app.util2.AppServices
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.data.db.entity.CommunityEntity
import ru.torsalia.garraro.data.db.entity.UserEntity

class LoadProfilesTask(
    private val userIds: HashSet<Int>,
    private val groupIds: HashSet<Int>,
    private val viewModel: BaseViewModel,
) {

    suspend fun run() {
        try {
            // The ids are joined as a comma list, so a set of 5 and 7 gives "5,7" or "7,5",
            // because HashSet order is not fixed.
            if (userIds.isNotEmpty()) {
                val users = AppServices.users.get(
                    userIds.joinToString(","),
                    "photo_50,photo_100,photo_200,sex, nickname,bdate,status,screen_name,domain,online,online_mobile,last_seen,verified,is_friend,deactivated,has_mobile,contacts,connections,birthday"
                )
                AppContext.database.getTrackDao().insert(users.map { UserEntity.from(it) })
            }
            if (groupIds.isNotEmpty()) {
                val groups = AppServices.groups.getById(groupIds.joinToString(","), "")
                AppContext.database.getGroupDao().insert(groups.map { CommunityEntity.from(it) })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.mutableError.postValue(e)
            viewModel.mutableLoading.postValue(UiStatus.ERROR)
        }
    }
}
