package ru.torsalia.garraro.api.vk.service

import retrofit2.http.Field
import app.network.FormUrlEncoded
import retrofit2.http.POST
import ru.torsalia.garraro.api.vk.model.Community

interface GroupsService {
    /**
     * The communities userId belongs to; extended 1 returns full community objects.
     */
    @FormUrlEncoded
    @POST("groups.get")
    suspend fun get(
        @Field("user_id") userId: Int,
        @Field("extended") extended: Int,
        @Field("fields") fields: String,
        @Field("offset") offset: Int,
        @Field("count") count: Int
    ): List<Community>

    /**
     * groupIds is one comma-joined string of positive community ids.
     */
    @FormUrlEncoded
    @POST("groups.getById")
    suspend fun getById(
        @Field("group_ids") groupIds: String,
        @Field("fields") fields: String
    ): List<Community>
}
