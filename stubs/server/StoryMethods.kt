package server

import java.util.UUID
import org.json.JSONObject

/**
 * The VK API stand-in's `stories.*` methods over the store's `stories` table, and stand-in for VK's story upload
 * server: `stories.getPhotoUploadServer` hands out `https://<address>/upload/story?upload_id=N` (the address needs
 * no DNS, as the app's plain OkHttp client posts there); a multipart POST of an image there answers an
 * `upload_result`, which `stories.save` turns into the user's story (with the link asked for).
 */
object StoryMethods {

    fun register(methods: MutableMap<String, VkApi.Method>) {
        methods["stories.getPhotoUploadServer"] = VkApi.Method { call ->
            val id = call.store.nextId("story_uploads")
            call.store.table("story_uploads").add(
                JSONObject().put("id", id).put("user_id", call.userId).put("add_to_news", call.int("add_to_news"))
                    .put("link_text", call.str("link_text")).put("link_url", call.str("link_url"))
            )
            JSONObject().put("upload_url", "https://${StubServers.address}/upload/story?upload_id=$id")
                .put("user_ids", Store.array(emptyList()))
        }
        methods["stories.save"] = VkApi.Method { call ->
            val results = call.str("upload_results")
                ?: throw VkApi.Error(100, "One of the parameters specified was missing or invalid: upload_results is undefined")
            val saved = results.split(',').mapNotNull { result ->
                val upload = call.store.find("story_uploads") { it.optString("_result") == result && it.optInt("user_id") == call.userId }
                    ?: return@mapNotNull null
                call.store.table("story_uploads").remove(upload)
                val story = JSONObject().put("id", call.store.nextId("stories")).put("owner_id", call.userId)
                    .put("date", System.currentTimeMillis() / 1000).put("type", "photo")
                    .put("link_text", upload.opt("link_text")).put("link_url", upload.opt("link_url"))
                    .put("_photo_bytes", upload.optInt("_bytes"))
                call.store.table("stories").add(story)
                Store.public(story)
            }
            JSONObject().put("count", saved.size).put("items", Store.array(saved))
        }
    }

    /** The upload server: keeps the posted image's size and answers the token `stories.save` takes. */
    fun upload(exchange: Exchange) {
        val store = StubServers.store
        val answer = synchronized(store) {
            val id = exchange.params["upload_id"]?.toIntOrNull()
            val upload = store.find("story_uploads") { it.optInt("id") == id && !it.has("_result") }
            val size = imageSize(exchange)
            when {
                upload == null -> JSONObject().put("error", "upload_id is invalid")
                size <= 0 -> JSONObject().put("error", "no image was sent")
                else -> {
                    val result = UUID.randomUUID().toString().replace("-", "")
                    upload.put("_result", result).put("_bytes", size)
                    JSONObject().put("response", JSONObject().put("upload_result", result))
                }
            }
        }
        exchange.sendJson(answer)
    }

    /** The byte count of the first `image/...` part of a multipart body, 0 without one. */
    private fun imageSize(exchange: Exchange): Int {
        val boundary = exchange.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"') ?: return 0
        if (boundary.isEmpty()) return 0
        val body = String(exchange.body, Charsets.ISO_8859_1)
        for (part in body.split("--$boundary")) {
            val head = part.substringBefore("\r\n\r\n", "")
            if (!head.contains("Content-Type: image/", ignoreCase = true)) continue
            return part.substringAfter("\r\n\r\n").removeSuffix("\r\n").length
        }
        return 0
    }
}
