package ru.torsalia.garraro.api.vk.service

import retrofit2.http.Field
import app.network.FormUrlEncoded
import retrofit2.http.POST
import ru.torsalia.garraro.api.vk.model.User

interface FriendsService {
    /**
     * The friends of userId (0: the signed-in user) as full users; order "hints" puts the most
     * contacted first.
     */
    @FormUrlEncoded
    @POST("friends.get")
    suspend fun get(
        @Field("user_id") userId: Int,
        @Field("order") order: String,
        @Field("fields") fields: String
    ): List<User>
}
