/*
 * Declares Retrofit calls for the audio.* API methods; each function names a relative POST path
 * and sends its arguments as the named form fields, and the Retrofit instance's converters turn
 * each reply into the declared return type. Every function but searchTrends is a suspend function,
 * so callers invoke them from a coroutine. Several functions share one API path with different
 * field sets, such as get and getAudiosByPlaylist on audio.get, and the two setBroadcast
 * overloads.
 */
package ru.torsalia.garraro.api.vk.service

import retrofit2.http.Field
import app.network.FormUrlEncoded
import retrofit2.http.POST
import ru.torsalia.garraro.api.vk.model.Audio
import ru.torsalia.garraro.api.vk.model.Lyrics
import ru.torsalia.garraro.api.vk.model.Playlist
import ru.torsalia.garraro.api.vk.model.Snippet
import ru.torsalia.garraro.api.vk.model.TrendSearch
import ru.torsalia.garraro.api.vk.model.UploadUrl

interface AudioService {
    /**
     * Not a suspend function and sends no fields, unlike the rest of this interface.
     */
    @POST("audio.getSearchTrends")
    fun searchTrends(): List<TrendSearch>

    @FormUrlEncoded
    @POST("audio.add")
    suspend fun add(
        @Field("audio_id") audioId: Int,
        @Field("owner_id") ownerId: Int,
        @Field("access_key") accessKey: String?
    ): Int

    @FormUrlEncoded
    @POST("audio.addToPlaylist")
    suspend fun addToPlaylist(
        @Field("owner_id") ownerId: Int,
        @Field("playlist_id") playlistId: Int,
        @Field("audio_ids") audioIds: String
    ): Int

    @FormUrlEncoded
    @POST("audio.createPlaylist")
    suspend fun createPlaylist(
        @Field("owner_id") ownerId: Int,
        @Field("title") title: String,
        @Field("description") description: String
    ): Playlist

    /**
     * The argument order differs from edit, which takes owner_id first; fields are matched by
     * their names, not by position.
     */
    @FormUrlEncoded
    @POST("audio.delete")
    suspend fun delete(
        @Field("audio_id") audioId: Int,
        @Field("owner_id") ownerId: Int
    ): Int

    @FormUrlEncoded
    @POST("audio.deletePlaylist")
    suspend fun deletePlaylist(
        @Field("owner_id") ownerId: Int,
        @Field("playlist_id") playlistId: Int
    ): Int

    /**
     * A null audioIds omits the only field, so the request carries no form fields.
     */
    @FormUrlEncoded
    @POST("audio.addDislike")
    suspend fun dislike(
        @Field("audio_ids") audioIds: String?
    ): Int

    @FormUrlEncoded
    @POST("audio.edit")
    suspend fun edit(
        @Field("owner_id") ownerId: Int,
        @Field("audio_id") audioId: Int,
        @Field("artist") artist: String,
        @Field("title") title: String,
        @Field("text") text: String,
        @Field("genre_id") genreId: Int
    ): Int

    @FormUrlEncoded
    @POST("audio.followPlaylist")
    suspend fun followPlaylist(
        @Field("owner_id") ownerId: Int,
        @Field("playlist_id") playlistId: Int,
        @Field("access_key") accessKey: String
    ): Int

    /**
     * Same API path as getAudiosByPlaylist; this variant sends owner_id and count, the other
     * album_id and owner_id, so the server sees different queries.
     */
    @FormUrlEncoded
    @POST("audio.get")
    suspend fun get(
        @Field("owner_id") ownerId: Int,
        @Field("count") count: Int
    ): List<Audio>

    @FormUrlEncoded
    @POST("audio.get")
    suspend fun getAudiosByPlaylist(
        @Field("album_id") albumId: Int,
        @Field("owner_id") ownerId: Int
    ): List<Audio>

    @FormUrlEncoded
    @POST("audio.getCount")
    suspend fun getCount(
        @Field("owner_id") ownerId: Int
    ): Int

    /**
     * audioId is a nullable String here, not an Int as in add or delete; null omits it.
     */
    @FormUrlEncoded
    @POST("audio.getLyrics")
    suspend fun getLyrics(
        @Field("audio_id") audioId: String?
    ): Lyrics

    @FormUrlEncoded
    @POST("audio.getPlaylistById")
    suspend fun getPlaylistById(
        @Field("owner_id") ownerId: Int,
        @Field("playlist_id") playlistId: Int,
        @Field("access_key") accessKey: String
    ): Playlist

    @FormUrlEncoded
    @POST("audio.getPlaylists")
    suspend fun getPlaylists(
        @Field("owner_id") ownerId: Int,
        @Field("offset") offset: Int,
        @Field("count") count: Int
    ): List<Playlist>

    @POST("audio.getPopular")
    suspend fun getPopular(): List<Audio>

    @FormUrlEncoded
    @POST("audio.getRecommendations")
    suspend fun getRecommendations(
        @Field("target_audio") targetAudio: String,
        @Field("count") count: Int
    ): List<Audio>

    @FormUrlEncoded
    @POST("audio.getSnippets")
    suspend fun getSnippets(
        @Field("count") count: Int
    ): List<Snippet>

    @POST("audio.getUploadServer")
    suspend fun getUploadServer(): UploadUrl

    @FormUrlEncoded
    @POST("audio.removeFromPlaylist")
    suspend fun removeFromPlaylist(
        @Field("owner_id") ownerId: Int,
        @Field("playlist_id") playlistId: Int,
        @Field("audio_ids") audioIds: String
    ): Int

    @FormUrlEncoded
    @POST("audio.save")
    suspend fun save(
        @Field("server") server: String,
        @Field("audio") audio: String,
        @Field("hash") hash: String,
        @Field("artist") artist: String,
        @Field("title") title: String
    ): Audio

    /**
     * performerOnly is sent as an integer value exactly as passed.
     */
    @FormUrlEncoded
    @POST("audio.search")
    suspend fun search(
        @Field("q") q: String,
        @Field("count") count: Int,
        @Field("performer_only") performerOnly: Int
    ): List<Audio>

    /**
     * With a null audio the field is omitted, so the request carries the same fields, none, as the
     * no-argument overload below.
     */
    @FormUrlEncoded
    @POST("audio.setBroadcast")
    suspend fun setBroadcast(
        @Field("audio") audio: String?
    ): Int

    /**
     * A Kotlin overload on the same path; Retrofit parses each function on its own, so both can
     * coexist.
     */
    @POST("audio.setBroadcast")
    suspend fun setBroadcast(): Int

    /**
     * audios is one or more "ownerId_audioId" ids joined by commas; a null value omits the field.
     */
    @FormUrlEncoded
    @POST("audio.getById")
    suspend fun getById(
        @Field("audios") audios: String?
    ): List<Audio>

}
