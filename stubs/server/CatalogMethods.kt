package server

import org.json.JSONArray
import org.json.JSONObject

/**
 * The VK API stand-in's snippets and catalog methods. `audio.getSnippets` hands each user the next `count` rows of
 * the store's `snippets` (where the user's last call stopped; `_snippets_next` on the user's row), each with its
 * tracks (`_audios`: `"<owner>_<id>"` keys into `audios`). `catalog.getAudio` finds the section whose `url` is the
 * given nav_url in `catalog_sections`, or the playlist (or album) a `https://vk.com/music/playlist/<owner>_<id>`
 * link names in `playlists`, and answers it as a catalog of one section with its tracks; `catalog.getSection`
 * answers a section of `catalog_sections` by its id. An unknown nav_url or section id is error 100.
 */
object CatalogMethods {

    private val playlistLink = Regex("https?://(?:m\\.)?vk\\.(?:com|ru)/music/(?:playlist|album)/(-?\\d+)_(-?\\d+)")

    fun register(methods: MutableMap<String, VkApi.Method>) {
        methods["audio.getSnippets"] = VkApi.Method { call ->
            val user = call.store.user(call.userId) ?: throw VkApi.Error(15, "Access denied")
            val rows = call.store.table("snippets")
            val from = user.optInt("_snippets_next").coerceIn(0, rows.size)
            val page = rows.drop(from).take(call.int("count", 10))
            user.put("_snippets_next", from + page.size)
            JSONObject().put("count", rows.size).put("items", Store.array(page.map { snippet(call.store, it) }))
        }
        methods["catalog.getAudio"] = VkApi.Method { call ->
            val url = call.str("url") ?: throw VkApi.Error(100, "One of the parameters specified was missing or invalid: url")
            val (section, tracks) = section(call.store, url)
                ?: throw VkApi.Error(100, "One of the parameters specified was missing or invalid: url $url")
            JSONObject()
                .put("catalog", JSONObject().put("default_section", section.optString("id")).put("sections", JSONArray().put(section)))
                .put("audios", Store.array(tracks.map(Media::audio)))
                .put("playlists", JSONArray())
                .put("groups", JSONArray())
        }
        methods["catalog.getSection"] = VkApi.Method { call ->
            val row = call.store.find("catalog_sections") { it.optString("id") == call.str("section_id") }
                ?: throw VkApi.Error(100, "One of the parameters specified was missing or invalid: section_id")
            val tracks = tracks(call.store, row)
            JSONObject()
                .put("section", sectionJson(row.optString("id"), row.optString("title"), row.optString("url")))
                .put("audios", Store.array(tracks.take(call.int("count", tracks.size)).map(Media::audio)))
                .put("playlists", JSONArray())
                .put("groups", JSONArray())
                .put("links", JSONArray())
        }
    }

    /** A snippet as the API hands it out: its fields, its tracks and their ids. */
    private fun snippet(store: Store, row: JSONObject): JSONObject {
        val tracks = tracks(store, row)
        return Store.public(row)
            .put("audios", Store.array(tracks.map(Media::audio)))
            .put("audio_ids", JSONArray(tracks.map { "${it.optInt("owner_id")}_${it.optInt("id")}" }))
    }

    /** The section a nav_url names and its tracks: a catalog section, or a playlist by its link. */
    private fun section(store: Store, url: String): Pair<JSONObject, List<JSONObject>>? {
        store.find("catalog_sections") { it.optString("url") == url }?.let { row ->
            return sectionJson(row.optString("id"), row.optString("title"), url) to tracks(store, row)
        }
        val match = playlistLink.find(url) ?: return null
        val owner = match.groupValues[1].toInt()
        val id = match.groupValues[2].toInt()
        val playlist = store.find("playlists") { it.optInt("owner_id") == owner && it.optInt("id") == id } ?: return null
        return sectionJson("playlist_${owner}_$id", playlist.optString("title"), url) to tracks(store, playlist)
    }

    /** A section with one block, the list of its tracks. */
    private fun sectionJson(id: String, title: String, url: String): JSONObject =
        JSONObject().put("id", id).put("title", title).put("url", url).put(
            "blocks",
            JSONArray().put(JSONObject().put("id", "${id}_audios").put("layout", JSONObject().put("name", "list").put("title", title))),
        )

    /** The tracks a row's `_audios` names, in order. */
    private fun tracks(store: Store, row: JSONObject): List<JSONObject> {
        val keys = row.optJSONArray("_audios") ?: return emptyList()
        return (0 until keys.length()).mapNotNull { i ->
            store.find("audios") { "${it.optInt("owner_id")}_${it.optInt("id")}" == keys.getString(i) }
        }
    }
}
