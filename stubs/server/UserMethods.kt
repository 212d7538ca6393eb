package server

/** The VK API stand-in's `users.*` methods over the store's `users` table. */
object UserMethods {

    fun register(methods: MutableMap<String, VkApi.Method>) {
        methods["users.get"] = VkApi.Method { call ->
            val ids = call.ints("user_ids").ifEmpty { listOf(call.userId) }
            val users = ids.mapNotNull { call.store.user(it) }
            if (users.isEmpty()) throw VkApi.Error(113, "Invalid user id")
            Store.array(users.map(Store::public))
        }
    }
}
