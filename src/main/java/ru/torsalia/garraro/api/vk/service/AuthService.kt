/*
 * Declares Retrofit calls for auth.* API methods, each posting its arguments as named form fields.
 * Replies come back either as model types or, for refreshToken and validatePhone, as a raw
 * JSONObject that the caller must read itself. Several functions also carry the app's own
 * annotations Lookup, TokenExchange or RequestHeaders, which these declarations only attach.
 */
package ru.torsalia.garraro.api.vk.service

import app.network.Lookup
import app.network.RequestHeaders
import network.TokenExchange
import org.json.JSONObject
import retrofit2.http.Field
import app.network.FormUrlEncoded
import retrofit2.http.POST
import ru.torsalia.garraro.api.vk.model.AccountValidation
import ru.torsalia.garraro.api.vk.model.GetQrCode
import ru.torsalia.garraro.api.vk.model.RefreshTokens
import ru.torsalia.garraro.api.vk.model.SetQrCode
import ru.torsalia.garraro.api.vk.model.UsersExchangeToken

interface AuthService {
    /**
     * Same path and fields as getExchangeToken; the only difference is the Lookup("5.180")
     * annotation.
     */
    @Lookup("5.180")
    @FormUrlEncoded
    @TokenExchange
    @POST("auth.getExchangeToken")
    suspend fun getExchangeTokenLegacy(
        @Field("create_common_token")create_common_token: Int,
        @Field("create_tier_tokens")create_tier_tokens: Int,
        @Field("api_id") api_id: Int,
        @Field("access_token") access_token: String,
    ): UsersExchangeToken

    /**
     * The UsersExchangeToken result has a JSONObject constructor that throws when no token is
     * present and uses 0 for a missing user id.
     */
    @FormUrlEncoded
    @TokenExchange
    @POST("auth.getExchangeToken")
    suspend fun getExchangeToken(
        @Field("create_common_token")create_common_token: Int,
        @Field("create_tier_tokens")create_tier_tokens: Int,
        @Field("api_id") api_id: Int,
        @Field("access_token") access_token: String,
    ): UsersExchangeToken


    /**
     * authCode, accessToken and apiId are the same three fields setAuthCodeStatus sends; only the
     * path differs.
     */
    @FormUrlEncoded
    @POST("auth.getAuthCodeStatus")
    suspend fun getAuthCodeStatus(
        @Field("auth_code") authCode: String,
        @Field("access_token") accessToken: String,
        @Field("api_id") apiId: Int,
    ): GetQrCode

    @FormUrlEncoded
    @POST("auth.setAuthCodeStatus")
    suspend fun setAuthCodeStatus(
        @Field("auth_code") authCode: String,
        @Field("access_token") accessToken: String,
        @Field("api_id") apiId: Int,
    ): SetQrCode

    @FormUrlEncoded
    @POST("auth.refreshToken")
    suspend fun refreshToken(
        @Field("receipt") receipt: String,
    ): JSONObject

    /**
     * exchangeTokens is a single string field, so any list must be joined by the caller;
     * activeIndex is sent as passed.
     */
    @FormUrlEncoded
    @TokenExchange
    @RequestHeaders
    @POST("auth.refreshTokens")
    suspend fun refreshTokens(
        @Field("client_id") clientId: Int,
        @Field("client_secret") clientSecret: String,
        @Field("exchange_tokens") exchangeTokens: String,
        @Field("scope") scope: String,
        @Field("initiator") initiator: String,
        @Field("active_index") activeIndex: Int,
    ): RefreshTokens

    /**
     * Flag-like options such as forcePassword and passkeySupported are sent as Int values,
     * unchanged.
     */
    @FormUrlEncoded
    @POST("auth.validateAccount")
    suspend fun validateAccount(
        @Field("login") login: String,
        @Field("force_password") forcePassword: Int,
        @Field("passkey_supported") passkeySupported: Int,
        @Field("supported_ways") supportedWays: String,
        @Field("flow_type") flowType: String,
        @Field("sak_version") sakVersion: String,
        @Field("api_id") apiId: Int,
        @Field("access_token") accessToken: String,
    ): AccountValidation

    @FormUrlEncoded
    @POST("auth.validatePhone")
    suspend fun validatePhone(
        @Field("api_id") apiId: Int,
        @Field("libverify_support") libverifySupport: Int,
        @Field("client_id") clientId: Int,
        @Field("client_secret") clientSecret: String,
        @Field("sid") sid: String,
    ): JSONObject

}
