package server

import java.security.MessageDigest
import org.json.JSONArray
import org.json.JSONObject

/**
 * The VK API stand-in's search, lyrics, similar-track and edit methods over the store's `audios` and `lyrics`
 * tables: a track with lyrics has a `lyrics_id` naming its row in `lyrics` (`language`, `text` lines, `credits`).
 */
object SearchMethods {

    fun register(methods: MutableMap<String, VkApi.Method>) {
        // The query in the title or the artist (with performer_only=1 in the artist alone), any case.
        methods["audio.search"] = VkApi.Method { call ->
            val q = call.str("q")?.lowercase() ?: throw VkApi.Error(100, "One of the parameters specified was missing or invalid: q is undefined")
            val performerOnly = call.flag("performer_only")
            val found = call.store.table("audios").filter {
                it.optString("artist").lowercase().contains(q) || !performerOnly && it.optString("title").lowercase().contains(q)
            }
            Media.page(found, call.int("offset").coerceIn(0, found.size), call.int("count", 30))
        }
        methods["audio.getLyrics"] = VkApi.Method { call ->
            val audio = audio(call.store, call.str("audio_id"))
            val lyrics = call.store.find("lyrics") { it.optInt("id") == audio.optInt("lyrics_id") && audio.optInt("lyrics_id") > 0 }
                ?: throw VkApi.Error(104, "Not found: the track has no lyrics")
            val lines = lyrics.optJSONArray("text") ?: JSONArray()
            JSONObject()
                .put("md5", md5((0 until lines.length()).joinToString("\n") { lines.getString(it) }))
                .put("lyrics", JSONObject().put("language", lyrics.optString("language")).put("timestamps", JSONArray()).put("text", lines))
                .put("credits", lyrics.optString("credits"))
        }
        // Similar tracks: the other tracks that share the target's artist or genre; with no target, the tracks of
        // others that share a genre with the user's own.
        methods["audio.getRecommendations"] = VkApi.Method { call ->
            val audios = call.store.table("audios")
            val similar = call.str("target_audio")?.let { id ->
                val target = audio(call.store, id)
                audios.filter { it !== target && (it.optString("artist") == target.optString("artist") || it.optInt("genre_id") == target.optInt("genre_id")) }
            } ?: run {
                val genres = audios.filter { it.optInt("owner_id") == call.userId }.map { it.optInt("genre_id") }.toSet()
                audios.filter { it.optInt("owner_id") != call.userId && it.optInt("genre_id") in genres }
            }
            Media.page(similar, call.int("offset").coerceIn(0, similar.size), call.int("count", 100))
        }
        methods["audio.getById"] = VkApi.Method { call ->
            val ids = call.str("audios")?.split(',') ?: emptyList()
            JSONArray().apply { ids.mapNotNull { find(call.store, it.trim()) }.forEach { put(Media.audio(it)) } }
        }
        // Changes the artist, title and lyrics of one of the user's own tracks (empty text removes the lyrics);
        // genre_id 0 keeps the genre. Answers 1.
        methods["audio.edit"] = VkApi.Method { call ->
            val audio = audio(call.store, "${call.int("owner_id")}_${call.int("audio_id")}")
            if (audio.optInt("owner_id") != call.userId) throw VkApi.Error(15, "Access denied: you can edit only your own audio")
            call.str("artist")?.let { audio.put("artist", it) }
            call.str("title")?.let { audio.put("title", it) }
            if (call.int("genre_id") > 0) audio.put("genre_id", call.int("genre_id"))
            val text = call.str("text")
            if (text == null) {
                audio.remove("lyrics_id")
            } else {
                val row = call.store.find("lyrics") { it.optInt("id") == audio.optInt("lyrics_id") && audio.optInt("lyrics_id") > 0 }
                    ?: JSONObject().put("id", call.store.nextId("lyrics")).put("language", "ru").also { call.store.table("lyrics").add(it) }
                row.put("text", JSONArray(text.split("\n")))
                audio.put("lyrics_id", row.optInt("id"))
            }
            1
        }
    }

    /** The track "<owner_id>_<id>" of the store, or error 104. */
    private fun audio(store: Store, id: String?): JSONObject =
        id?.let { find(store, it) } ?: throw VkApi.Error(104, "Not found: no audio $id")

    private fun find(store: Store, id: String): JSONObject? {
        val parts = id.split('_')
        val owner = parts[0].toIntOrNull() ?: return null
        val audioId = parts.getOrNull(1)?.toIntOrNull() ?: return null
        return store.find("audios") { it.optInt("owner_id") == owner && it.optInt("id") == audioId }
    }

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
