package ru.torsalia.garraro.api.vk.service

import retrofit2.http.Field
import app.network.FormUrlEncoded
import retrofit2.http.POST
import ru.torsalia.garraro.api.vk.model.Audio

interface PodcastService {
    /**
     * The owner's podcast episodes, newest first, as audio items carrying podcast info.
     */
    @FormUrlEncoded
    @POST("podcasts.getEpisodes")
    suspend fun getEpisodes(
        @Field("owner_id") ownerId: Int,
        @Field("offset") offset: Int,
        @Field("count") count: Int
    ): List<Audio>
}
