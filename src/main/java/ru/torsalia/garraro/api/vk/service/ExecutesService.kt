/*
 * Declares Retrofit calls that post form fields to execute, to execute.getPlaylist or to any API
 * method named at call time, returning raw JSON or a PlaylistPage.
 */
package ru.torsalia.garraro.api.vk.service

import org.json.JSONObject
import retrofit2.http.Field
import retrofit2.http.FieldMap
import app.network.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import ru.torsalia.garraro.api.vk.model.PlaylistPage

interface ExecutesService {
    @FormUrlEncoded
    @POST("execute")
    suspend fun execute(
        @Field("code") code: String
    ): JSONObject

    @FormUrlEncoded
    @POST("execute.getPlaylist")
    suspend fun getPlaylist(
        @Field("owner_id") ownerId: Int,
        @Field("id") id: Int,
        @Field("ref") ref: String,
        @Field("need_owner") needOwner: Int,
        @Field("need_playlist") needPlaylist: Int,
        @Field("audio_offset") audioOffset: Int,
        @Field("audio_count") audioCount: Int,
        @Field("access_key") accessKey: String,
        @Field("func_v") funcV: Int
    ): PlaylistPage

    /**
     * Retrofit puts method into the URL path, percent-encoding it by default, and sends each map
     * entry as a form field; e.g. method audio.get with the map count=5 posts count=5 to
     * audio.get.
     */
    @FormUrlEncoded
    @POST("{method}")
    suspend fun method(
        @Path("method") method: String,
        @FieldMap keyword: Map<String, String>
    ): JSONObject
}
