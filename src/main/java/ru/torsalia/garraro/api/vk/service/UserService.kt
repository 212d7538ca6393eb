package ru.torsalia.garraro.api.vk.service

import retrofit2.http.Field
import app.network.FormUrlEncoded
import retrofit2.http.POST
import ru.torsalia.garraro.api.vk.model.User

interface UserService {
    /**
     * userIds is one comma-joined string; fields names the extra fields to fill in.
     */
    @FormUrlEncoded
    @POST("users.get")
    suspend fun get(
        @Field("user_ids") userIds: String,
        @Field("fields") fields: String
    ): List<User>
}
