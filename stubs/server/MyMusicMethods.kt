package server

import org.json.JSONObject

/**
 * The VK API stand-in's methods of the user's own audios (the home tab, another owner's list, the upload):
 * `audio.getCount`, `audio.add`, `audio.delete`, `audio.getUploadServer`, the upload address it hands out and
 * `audio.save`, each over the store's `audios` table (uploads wait in `uploads`); `users.get` gains `counters`.
 */
object MyMusicMethods {

    /** The path of the upload address on the listener (the media host, which needs no DNS). */
    private const val UPLOAD_PATH = "/upload/audio"

    fun register(methods: MutableMap<String, VkApi.Method>) {
        // A user who hides the audios (`_audios_closed`) shows them to nobody else: error 201.
        val audioGet = methods.getValue("audio.get")
        methods["audio.get"] = VkApi.Method { call ->
            val owner = call.int("owner_id", call.userId)
            if (owner != call.userId && call.store.user(owner)?.optBoolean("_audios_closed") == true) {
                throw VkApi.Error(201, "Access denied: no access to audio")
            }
            audioGet.run(call)
        }
        methods["audio.getCount"] = VkApi.Method { call ->
            val owner = call.int("owner_id", call.userId)
            call.store.table("audios").count { it.optInt("owner_id") == owner }
        }
        // A copy of the track joins the user's audios under a new id, which is the answer.
        methods["audio.add"] = VkApi.Method { call ->
            val source = call.store.find("audios") { it.optInt("owner_id") == call.int("owner_id") && it.optInt("id") == call.int("audio_id") }
                ?: throw VkApi.Error(15, "Access denied")
            val id = call.store.nextId("audios")
            call.store.table("audios").add(JSONObject(source.toString()).put("id", id).put("owner_id", call.userId).put("date", now()))
            id
        }
        // Only the user's own audios can be deleted.
        methods["audio.delete"] = VkApi.Method { call ->
            val owner = call.int("owner_id", call.userId)
            if (owner != call.userId) throw VkApi.Error(15, "Access denied")
            val removed = call.store.table("audios").removeIf { it.optInt("owner_id") == owner && it.optInt("id") == call.int("audio_id") }
            if (!removed) throw VkApi.Error(15, "Access denied")
            1
        }
        methods["audio.getUploadServer"] = VkApi.Method { call ->
            routeUploads()
            JSONObject().put("upload_url", "https://${StubServers.address}$UPLOAD_PATH?user_id=${call.userId}")
        }
        // The upload's server, audio and hash name one row of `uploads`, once, for the same user.
        methods["audio.save"] = VkApi.Method { call ->
            val upload = call.store.find("uploads") {
                it.optString("server") == call.str("server") && it.optString("audio") == call.str("audio") && it.optString("hash") == call.str("hash")
            }
            if (upload == null || upload.optInt("user_id") != call.userId) throw VkApi.Error(121, "Invalid hash")
            call.store.table("uploads").remove(upload)
            val row = JSONObject()
                .put("id", call.store.nextId("audios"))
                .put("owner_id", call.userId)
                .put("artist", call.str("artist") ?: upload.optString("artist"))
                .put("title", call.str("title") ?: upload.optString("title"))
                .put("duration", upload.optInt("duration"))
                .put("date", now())
            call.store.table("audios").add(row)
            Media.audio(row)
        }
        val usersGet = methods.getValue("users.get")
        methods["users.get"] = VkApi.Method { call ->
            val users = usersGet.run(call) as org.json.JSONArray
            if (call.str("fields")?.split(',')?.contains("counters") == true) {
                for (i in 0 until users.length()) users.getJSONObject(i).put("counters", counters(call.store, users.getJSONObject(i).optInt("id")))
            }
            users
        }
    }

    private var uploadsRouted = false

    /** Puts the upload address beside the media on the listener's address (once the listener's routes are set). */
    @Synchronized
    private fun routeUploads() {
        if (uploadsRouted) return
        val media = StubServers.routes.getValue(StubServers.address)
        StubServers.routes[StubServers.address] = { exchange -> if (exchange.path == UPLOAD_PATH) upload(exchange) else media(exchange) }
        uploadsRouted = true
    }

    /** The user's audios, friends (rows of `friends` with that `user_id`) and followers (`_followers`). */
    private fun counters(store: Store, userId: Int): JSONObject = JSONObject()
        .put("audios", store.table("audios").count { it.optInt("owner_id") == userId })
        .put("friends", store.table("friends").count { it.optInt("user_id") == userId })
        .put("followers", store.user(userId)?.optInt("_followers") ?: 0)

    /**
     * The upload address: a multipart POST whose `file` part is an MP3. The answer names the stored upload for
     * audio.save; the track's length is read from the MP3's size (128 kbit/s).
     */
    private fun upload(exchange: Exchange) {
        val type = exchange.header("Content-Type") ?: ""
        val boundary = type.substringAfter("boundary=", "").trim('"')
        val part = if (exchange.method == "POST" && boundary.isNotEmpty()) filePart(exchange.body, boundary) else null
        if (part == null || part.isEmpty()) {
            exchange.sendJson(JSONObject().put("error", "no file"))
            return
        }
        val store = StubServers.store
        val answer = synchronized(store) {
            val id = store.nextId("uploads")
            val row = JSONObject()
                .put("id", id)
                .put("user_id", exchange.params["user_id"]?.toIntOrNull() ?: 0)
                .put("server", "1")
                .put("audio", "upload$id")
                .put("hash", Integer.toHexString((part.contentHashCode() * 31 + id)))
                .put("duration", (part.size / 16000).coerceAtLeast(1))
            store.table("uploads").add(row)
            JSONObject().put("server", row.getString("server")).put("audio", row.getString("audio")).put("hash", row.getString("hash"))
        }
        exchange.sendJson(answer)
    }

    /** The bytes of the form part named `file`, or null. */
    private fun filePart(body: ByteArray, boundary: String): ByteArray? {
        val text = String(body, Charsets.ISO_8859_1)
        for (section in text.split("--$boundary")) {
            val head = section.substringBefore("\r\n\r\n")
            if (!Regex("name=\"file\"").containsMatchIn(head)) continue
            val data = section.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            return data.toByteArray(Charsets.ISO_8859_1)
        }
        return null
    }

    private fun now(): Long = System.currentTimeMillis() / 1000
}
