package server

import org.json.JSONArray
import org.json.JSONObject

/**
 * The VK API stand-in's playlist methods over the store's `playlists` table (and `groups.getById` over `groups`).
 * A playlist row holds VK's fields; `_audios` lists its tracks as `"<owner>_<id>"` keys into `audios`. A followed
 * playlist is the follower's own row whose `original` names the followed one; it has no tracks of its own and
 * shows the original's. A followed copy can't be followed itself (error 104: follow its original).
 */
object PlaylistMethods {

    fun register(methods: MutableMap<String, VkApi.Method>) {
        methods["audio.getPlaylists"] = VkApi.Method { call ->
            val owner = call.int("owner_id", call.userId)
            val rows = call.store.table("playlists").filter { it.optInt("owner_id") == owner }
                .sortedWith(compareByDescending<JSONObject> { it.optLong("update_time") }.thenByDescending { it.optInt("id") })
            val offset = call.int("offset").coerceIn(0, rows.size)
            val items = rows.drop(offset).take(call.int("count", rows.size)).map { playlist(call, it) }
            JSONObject().put("count", rows.size).put("items", Store.array(items))
        }
        methods["audio.getPlaylistById"] = VkApi.Method { call -> playlist(call, find(call)) }
        val plainGet = methods.getValue("audio.get")
        methods["audio.get"] = VkApi.Method { call ->
            if (call.str("album_id") == null) return@Method plainGet.run(call)
            val tracks = tracks(call.store, find(call, "album_id"))
            Media.page(tracks, call.int("offset").coerceIn(0, tracks.size), call.int("count", tracks.size))
        }
        methods["audio.followPlaylist"] = VkApi.Method { call ->
            val target = find(call)
            if (target.has("original")) throw VkApi.Error(104, "Not found: follow the original playlist")
            if (target.optInt("owner_id") == call.userId) throw VkApi.Error(100, "One of the parameters specified was missing or invalid: own playlist")
            val copy = copyOf(call.store, call.userId, target) ?: JSONObject()
                .put("id", nextId(call.store, call.userId)).put("owner_id", call.userId)
                .put("title", target.optString("title")).put("description", target.optString("description"))
                .put("create_time", now()).put("update_time", now())
                .put("original", JSONObject().put("owner_id", target.optInt("owner_id")).put("playlist_id", target.optInt("id"))
                    .put("access_key", target.optString("access_key")))
                .also {
                    call.store.table("playlists").add(it)
                    target.put("followers", target.optInt("followers") + 1)
                }
            copy.optInt("id")
        }
        methods["audio.deletePlaylist"] = VkApi.Method { call ->
            val row = find(call)
            // Deleting another owner's playlist that the user follows unfollows it (removes the user's copy).
            val removed = if (row.optInt("owner_id") == call.userId) row
                else copyOf(call.store, call.userId, row) ?: throw VkApi.Error(15, "Access denied")
            call.store.table("playlists").remove(removed)
            removed.optJSONObject("original")?.let { original ->
                call.store.find("playlists") { it.optInt("owner_id") == original.optInt("owner_id") && it.optInt("id") == original.optInt("playlist_id") }
                    ?.let { it.put("followers", (it.optInt("followers") - 1).coerceAtLeast(0)) }
            }
            1
        }
        methods["audio.createPlaylist"] = VkApi.Method { call ->
            val owner = call.int("owner_id", call.userId)
            if (owner != call.userId) throw VkApi.Error(15, "Access denied")
            val title = call.str("title") ?: throw VkApi.Error(100, "One of the parameters specified was missing or invalid: title")
            val row = JSONObject().put("id", nextId(call.store, owner)).put("owner_id", owner).put("title", title)
                .put("description", call.str("description").orEmpty()).put("create_time", now()).put("update_time", now())
                .put("access_key", Integer.toHexString(title.hashCode() xor owner)).put("_audios", JSONArray())
            call.store.table("playlists").add(row)
            playlist(call, row)
        }
        methods["audio.addToPlaylist"] = VkApi.Method { call ->
            val keys = own(call).getJSONArray("_audios")
            for (key in audioKeys(call)) {
                if (call.store.find("audios") { "${it.optInt("owner_id")}_${it.optInt("id")}" == key } == null) {
                    throw VkApi.Error(100, "One of the parameters specified was missing or invalid: audio $key")
                }
                if ((0 until keys.length()).none { keys.getString(it) == key }) keys.put(key)
            }
            1
        }
        methods["audio.removeFromPlaylist"] = VkApi.Method { call ->
            val keys = own(call).getJSONArray("_audios")
            val removed = audioKeys(call)
            for (i in keys.length() - 1 downTo 0) if (keys.getString(i) in removed) keys.remove(i)
            1
        }
        methods["groups.getById"] = VkApi.Method { call ->
            val groups = call.ints("group_ids").mapNotNull { id -> call.store.find("groups") { it.optInt("id") == id } }
            if (groups.isEmpty()) throw VkApi.Error(100, "One of the parameters specified was missing or invalid: group_ids")
            Store.array(groups.map(Store::public))
        }
    }

    /** The playlist the call names by `owner_id` and [idKey]; error 104 when there is none. */
    private fun find(call: VkApi.Call, idKey: String = "playlist_id"): JSONObject {
        val owner = call.int("owner_id", call.userId)
        val id = call.int(idKey)
        return call.store.find("playlists") { it.optInt("owner_id") == owner && it.optInt("id") == id }
            ?: throw VkApi.Error(104, "Not found")
    }

    /** The named playlist when the user may change its tracks: their own, not a followed copy. */
    private fun own(call: VkApi.Call): JSONObject {
        val row = find(call)
        if (row.optInt("owner_id") != call.userId || !row.has("_audios")) throw VkApi.Error(15, "Access denied")
        row.put("update_time", now())
        return row
    }

    private fun audioKeys(call: VkApi.Call): Set<String> =
        call.str("audio_ids")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.toSet() ?: emptySet()

    /** The user's followed copy of [target], if they follow it. */
    private fun copyOf(store: Store, userId: Int, target: JSONObject): JSONObject? = store.find("playlists") {
        val original = it.optJSONObject("original")
        it.optInt("owner_id") == userId && original != null &&
            original.optInt("owner_id") == target.optInt("owner_id") && original.optInt("playlist_id") == target.optInt("id")
    }

    /** A playlist's tracks, in order: its own, or those of the playlist it follows. */
    private fun tracks(store: Store, row: JSONObject): List<JSONObject> {
        val source = row.optJSONObject("original")?.let { o ->
            store.find("playlists") { it.optInt("owner_id") == o.optInt("owner_id") && it.optInt("id") == o.optInt("playlist_id") }
        } ?: row
        val keys = source.optJSONArray("_audios") ?: return emptyList()
        return (0 until keys.length()).mapNotNull { i ->
            store.find("audios") { "${it.optInt("owner_id")}_${it.optInt("id")}" == keys.getString(i) }
        }
    }

    /** A playlist as the caller sees it: its fields, its track count, whether they follow it and what they may do. */
    private fun playlist(call: VkApi.Call, row: JSONObject): JSONObject {
        val own = row.optInt("owner_id") == call.userId
        val copy = row.has("original")
        return Store.public(row)
            .put("count", tracks(call.store, row).size)
            .put("is_following", if (own) copy else copyOf(call.store, call.userId, row) != null)
            .put("permissions", JSONObject().put("play", true).put("share", true).put("edit", own && !copy)
                .put("follow", !own && !copy).put("delete", own).put("save_as_copy", !own))
    }

    private fun nextId(store: Store, owner: Int): Int =
        (store.table("playlists").filter { it.optInt("owner_id") == owner }.maxOfOrNull { it.optInt("id") } ?: 0) + 1

    private fun now(): Long = System.currentTimeMillis() / 1000
}
