package ru.torsalia.garraro.api.vk.service

import org.json.JSONObject
import retrofit2.http.Field
import app.network.FormUrlEncoded
import retrofit2.http.POST

interface StoryService {
    /**
     * A null userIds or groupId leaves that field out of the body.
     */
    @FormUrlEncoded
    @POST("stories.getPhotoUploadServer")
    suspend fun getPhotoUploadServer(
        @Field("add_to_news") addToNews: Int,
        @Field("user_ids") userIds: String?,
        @Field("group_id") groupId: String?
    ): JSONObject

    @FormUrlEncoded
    @POST("stories.save")
    suspend fun save(
        @Field("upload_results") uploadResults: String
    ): JSONObject
}
