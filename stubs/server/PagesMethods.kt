package server

import org.json.JSONArray
import org.json.JSONObject

/**
 * The VK API stand-in's friends, communities and podcasts methods: `friends.get` over the store's `friends` table
 * (`user_id`, `friend_id`, `rank`: the hints order, most contacted first), `groups.get` over `groups` (`_members`:
 * the ids of the users in it; its counters count the community's rows in `audios`, `playlists` and `podcasts`) and
 * `podcasts.getEpisodes` over `podcasts` (episodes: audios of their owner with their `podcast` info).
 */
object PagesMethods {

    fun register(methods: MutableMap<String, VkApi.Method>) {
        methods["friends.get"] = VkApi.Method(run = ::friends)
        methods["groups.get"] = VkApi.Method(run = ::groups)
        methods["podcasts.getEpisodes"] = VkApi.Method(run = ::episodes)
    }

    /** The user a call names in user_id; 0 or none is the caller. */
    private fun user(call: VkApi.Call): Int {
        val id = call.int("user_id").takeIf { it != 0 } ?: call.userId
        if (call.store.user(id) == null) throw VkApi.Error(113, "Invalid user id")
        return id
    }

    private fun fields(call: VkApi.Call): Set<String> =
        call.str("fields")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.toSet() ?: emptySet()

    /** VK's `{count, items}` page of [items] from the call's offset, at most its count. */
    private fun page(call: VkApi.Call, items: List<Any>): JSONObject {
        val offset = call.int("offset").coerceIn(0, items.size)
        val count = call.int("count", items.size)
        return JSONObject().put("count", items.size).put("items", JSONArray(items.drop(offset).take(count)))
    }

    private fun friends(call: VkApi.Call): JSONObject {
        val owner = user(call)
        val links = call.store.table("friends").filter { it.optInt("user_id") == owner }
        val ordered = when (call.str("order")) {
            "hints" -> links.sortedBy { it.optInt("rank", Int.MAX_VALUE) }
            "name" -> links.sortedBy { call.store.user(it.optInt("friend_id"))?.optString("first_name").orEmpty() }
            else -> links.sortedBy { it.optInt("friend_id") }
        }
        val ids = ordered.map { it.optInt("friend_id") }
        if (fields(call).isEmpty()) return page(call, ids)
        return page(call, ids.mapNotNull { call.store.user(it) }.map(Store::public))
    }

    private fun groups(call: VkApi.Call): JSONObject {
        val member = user(call)
        val groups = call.store.table("groups").filter { group ->
            val members = group.optJSONArray("_members") ?: JSONArray()
            (0 until members.length()).any { members.optInt(it) == member }
        }
        if (!call.flag("extended")) return page(call, groups.map { it.optInt("id") })
        val fields = fields(call)
        return page(call, groups.map { group ->
            val json = Store.public(group)
            val owner = -group.optInt("id")
            if ("members_count" in fields) json.put("members_count", group.optJSONArray("_members")?.length() ?: 0)
            if ("counters" in fields) json.put("counters", JSONObject()
                .put("audios", call.store.table("audios").count { it.optInt("owner_id") == owner })
                .put("playlists", call.store.table("playlists").count { it.optInt("owner_id") == owner })
                .put("podcasts", call.store.table("podcasts").count { it.optInt("owner_id") == owner }))
            json
        })
    }

    /** The owner's episodes, newest first; error 2301 where the owner has none. */
    private fun episodes(call: VkApi.Call): JSONObject {
        val owner = call.int("owner_id", call.userId)
        val episodes = call.store.table("podcasts").filter { it.optInt("owner_id") == owner }
            .sortedByDescending { it.optLong("date") }
        if (episodes.isEmpty()) throw VkApi.Error(2301, "This owner has no podcasts")
        val offset = call.int("offset").coerceIn(0, episodes.size)
        return Media.page(episodes, offset, call.int("count", episodes.size))
    }
}
