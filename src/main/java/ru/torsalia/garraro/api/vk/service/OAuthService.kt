/*
 * Declares Retrofit calls on the OAuth endpoints: a GET to get_anonym_token whose arguments become
 * query parameters, and four POST variants on token that differ in the fields they send and in
 * returning either a raw JSONObject or an AccessToken. Nullable String arguments drop their field
 * or parameter when null, so optional values such as lang or code can be left out. Only getToken
 * supplies defaults; its client id and secret defaults are read from HexUtils.session anew on each
 * call that omits them, since Kotlin evaluates default arguments at call time.
 */
package ru.torsalia.garraro.api.vk.service

import api.vk.util.HexUtils
import org.json.JSONObject
import retrofit2.http.Field
import app.network.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.torsalia.garraro.api.vk.model.AccessToken

interface OAuthService {
    @GET("get_anonym_token")
    suspend fun getAnonymousToken(
        @Query("client_id") clientId: Int,
        @Query("client_secret") clientSecret: String,
        @Query("v") version: String,
        @Query("api_id") apiId: Int,
        @Query("lang") lang: String?,
        @Query("device_id") deviceId: String?
    ): JSONObject

    /**
     * Returns raw JSON rather than an AccessToken, so the caller reads the reply; code and scope
     * may be null and are then omitted.
     */
    @FormUrlEncoded
    @POST("token")
    suspend fun tokenPassword(
        @Field("grant_type") grantType: String?,
        @Field("client_id") clientId: Int,
        @Field("client_secret") clientSecret: String,
        @Field("device_id") deviceId: String,
        @Field("v") version: String,
        @Field("2fa_supported") twofaSupported: Int,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("scope") scope: String?,
        @Field("libverify_support") libverifySupport: Int,
        @Field("force_sms") forceSms: Int,
        @Field("code") code: String?
    ): JSONObject

    /**
     * Same fields as tokenWithoutPassword except that lang is non-null here; grant_type is
     * whatever the caller passes.
     */
    @FormUrlEncoded
    @POST("token")
    suspend fun tokenPhoneConfirmationSid(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: Int,
        @Field("client_secret") clientSecret: String,
        @Field("device_id") deviceId: String,
        @Field("v") version: String,
        @Field("2fa_supported") twofaSupported: Int,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("scope") scope: String,
        @Field("vk_connect_auth") vkConnectAuth: Int,
        @Field("libverify_support") libverifySupport: Int,
        @Field("sid") sid: String,
        @Field("anonymous_token") anonymousToken: String,
        @Field("api_id") apiId: Int,
        @Field("lang") lang: String
    ): AccessToken

    /**
     * grant_type, sid and anonymous_token all come from the caller; unlike getToken, this
     * declaration adds no defaults.
     */
    @FormUrlEncoded
    @POST("token")
    suspend fun tokenWithoutPassword(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: Int,
        @Field("client_secret") clientSecret: String,
        @Field("device_id") deviceId: String,
        @Field("v") version: String,
        @Field("2fa_supported") twofaSupported: Int,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("scope") scope: String,
        @Field("vk_connect_auth") vkConnectAuth: Int,
        @Field("libverify_support") libverifySupport: Int,
        @Field("sid") sid: String,
        @Field("anonymous_token") anonymousToken: String,
        @Field("api_id") apiId: Int,
        @Field("lang") lang: String?
    ): AccessToken

    /**
     * Token for a log-in whose code was checked: [clientKey] is the login, [sid] the session the
     * code check returned and [hash] the attempt's anonymous token.
     */
    @FormUrlEncoded
    @POST("token")
    suspend fun getToken(
        @Field("username") clientKey: String,
        @Field("sid") sid: String,
        @Field("anonymous_token") hash: String,
        @Field("grant_type") grantType: String = "without_password",
        @Field("client_id") clientId: Int = HexUtils.session.clientId,
        @Field("client_secret") clientSecret: String = HexUtils.session.clientSecret,
    ): AccessToken
}
