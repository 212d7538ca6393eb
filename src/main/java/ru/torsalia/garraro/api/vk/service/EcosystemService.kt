package ru.torsalia.garraro.api.vk.service

import org.json.JSONObject
import retrofit2.http.Field
import app.network.FormUrlEncoded
import retrofit2.http.POST
import ru.torsalia.garraro.api.vk.model.GetVerificationMethods
import ru.torsalia.garraro.api.vk.model.SendOtp

/**
 * One-time code steps of the login flow. Every call carries the session id of the flow it
 * belongs to; the last field is the anonymous receipt (or hash) the flow started with.
 */
interface EcosystemService {
    @FormUrlEncoded
    @POST("ecosystem.sendOtpSms")
    suspend fun sendOtpSms(
        @Field("sid") sid: String,
        @Field("api_id") apiId: Int,
        @Field("access_token") accessToken: String,
    ): SendOtp

    @FormUrlEncoded
    @POST("ecosystem.sendOtpPush")
    suspend fun sendOtpPush(
        @Field("sid") sid: String,
        @Field("api_id") apiId: Int,
        @Field("access_token") accessToken: String,
    ): SendOtp

    @FormUrlEncoded
    @POST("ecosystem.sendOtpEmail")
    suspend fun sendOtpEmail(
        @Field("sid") sid: String,
        @Field("api_id") apiId: Int,
        @Field("access_token") accessToken: String,
    ): SendOtp

    @FormUrlEncoded
    @POST("ecosystem.sendOtpCallReset")
    suspend fun sendOtpCallReset(
        @Field("sid") sid: String,
        @Field("api_id") apiId: Int,
        @Field("access_token") accessToken: String,
    ): SendOtp

    @FormUrlEncoded
    @POST("ecosystem.getVerificationMethods")
    suspend fun getVerificationMethods(
        @Field("sid") sid: String,
        @Field("api_id") apiId: Int,
        @Field("access_token") accessToken: String,
    ): GetVerificationMethods

    /**
     * The raw JSONObject is returned; the caller reads response.can_skip_password and
     * response.sid from it.
     */
    @FormUrlEncoded
    @POST("ecosystem.checkOtp")
    suspend fun checkOtp(
        @Field("login") login: String,
        @Field("code") code: String,
        @Field("sid") sid: String,
        @Field("api_id") apiId: Int,
        @Field("access_token") accessToken: String,
    ): JSONObject
}
