package ru.torsalia.garraro.api.vk.service

import org.json.JSONObject
import retrofit2.http.Field
import app.network.FormUrlEncoded
import retrofit2.http.POST

interface StoryService {
    /**
     * The story's link: its text and address (the config's reward_story); a null one leaves that
     * field out of the body.
     */
    @FormUrlEncoded
    @POST("stories.getPhotoUploadServer")
    suspend fun getPhotoUploadServer(
        @Field("add_to_news") addToNews: Int,
        @Field("link_text") linkText: String?,
        @Field("link_url") linkUrl: String?
    ): JSONObject

    @FormUrlEncoded
    @POST("stories.save")
    suspend fun save(
        @Field("upload_results") uploadResults: String
    ): JSONObject
}
