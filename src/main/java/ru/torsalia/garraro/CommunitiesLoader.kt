package ru.torsalia.garraro

import app.util2.AppServices
import app.viewmodel.FilterViewModel
import app.viewmodel.FriendsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import ru.torsalia.garraro.data.db.entity.CommunityEntity

/**
 * Loads the user's communities (groups.get, extended) into the Pages filter view model; a failed
 * load leaves the list as it was.
 */
suspend fun loadCommunities(viewModel: FilterViewModel) {
    val json = try {
        withContext(Dispatchers.IO) {
            AppServices.executesService.method(
                "groups.get",
                mapOf("extended" to "1", "fields" to "members_count", "count" to "1000")
            )
        }
    } catch (e: Exception) {
        return
    }
    val communities = FriendsViewModel.items(json).map(::communityOf)
    @Suppress("UNCHECKED_CAST")
    (viewModel.filter as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = communities
}

private fun communityOf(json: JSONObject) = CommunityEntity(
    id = json.optInt("id"),
    name = json.optString("name"),
    screenName = json.optString("screen_name"),
    deactivated = json.optString("deactivated"),
    type = when (json.optString("type")) {
        "page" -> CommunityEntity.Type.PAGE
        "event" -> CommunityEntity.Type.EVENT
        else -> CommunityEntity.Type.GROUP
    },
    photo = json.optString("photo_100"),
    membersCount = json.optInt("members_count"),
)
