package server

/**
 * The VK API stand-in's now-playing status: `audio.setBroadcast` puts the track `audio` ("owner_id" + "_" + "id")
 * into the user's `status_audio` and its "artist - title" into `status`; without `audio` it clears both. The
 * answer is the id of the user whose status changed.
 */
object BroadcastMethods {

    fun register(methods: MutableMap<String, VkApi.Method>) {
        methods["audio.setBroadcast"] = VkApi.Method { call ->
            val user = call.store.user(call.userId) ?: throw VkApi.Error(113, "Invalid user id")
            val key = call.str("audio")
            if (key == null) {
                user.remove("status_audio")
                user.remove("status")
            } else {
                val (owner, id) = key.split('_').map { it.toIntOrNull() ?: throw VkApi.Error(100, "One of the parameters specified was missing or invalid: audio") }
                val audio = call.store.find("audios") { it.optInt("owner_id") == owner && it.optInt("id") == id }
                    ?: throw VkApi.Error(100, "One of the parameters specified was missing or invalid: audio")
                user.put("status_audio", Media.audio(audio))
                user.put("status", "${audio.optString("artist")} - ${audio.optString("title")}")
            }
            println("stub-server: audio.setBroadcast: status of user ${call.userId}: ${user.optString("status")}")
            call.userId
        }
    }
}
