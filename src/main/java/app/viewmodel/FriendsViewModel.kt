package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util2.AppServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import ru.torsalia.garraro.api.vk.model.User
import ru.torsalia.garraro.data.db.entity.UserEntity

/**
 * A user's friends (ownerId; 0 for the signed-in user) in VK's "hints" order (most contacted
 * first), for the Pages tab.
 */
class FriendsViewModel(val ownerId: Int = 0) : ViewModel() {
    val friends = MutableStateFlow<List<UserEntity>>(emptyList())
    val loading = MutableStateFlow(false)
    val error = MutableStateFlow<Throwable?>(null)

    fun load() {
        viewModelScope.launch {
            loading.value = true
            try {
                val json = withContext(Dispatchers.IO) {
                    AppServices.executesService.method(
                        "friends.get",
                        friendsQuery(ownerId)
                    )
                }
                friends.value = items(json).map { UserEntity.from(User(it)) }
                error.value = null
            } catch (e: Exception) {
                error.value = e
            } finally {
                loading.value = false
            }
        }
    }

    companion object {
        private fun friendsQuery(ownerId: Int): Map<String, String> {
            val query = mutableMapOf("order" to "hints", "fields" to "photo_50,photo_100,screen_name")
            if (ownerId != 0) query["user_id"] = ownerId.toString()
            return query
        }

        /** The "items" of a VK list answer, with or without its "response" envelope. */
        @JvmStatic
        fun items(json: JSONObject): List<JSONObject> {
            val response = json.optJSONObject("response") ?: json
            val array = response.optJSONArray("items") ?: return emptyList()
            return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
        }
    }
}
