package server

/** The VK API stand-in's `audio.*` methods over the store's `audios` table. */
object AudioMethods {

    fun register(methods: MutableMap<String, VkApi.Method>) {
        methods["audio.get"] = VkApi.Method { call ->
            val owner = call.int("owner_id", call.userId)
            val audios = call.store.table("audios").filter { it.optInt("owner_id") == owner }
            val offset = call.int("offset").coerceIn(0, audios.size)
            val count = call.int("count", audios.size)
            Media.page(audios, offset, count)
        }
    }
}
