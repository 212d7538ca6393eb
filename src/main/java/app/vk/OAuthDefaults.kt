/*
 * Extension functions on OAuthService that fill in client credentials, scope and device id from
 * ApiConfig, plus literal flags, and pass every argument in order to the matching service call.
 * Default expressions run on each call, so they read ApiConfig as it stands at that moment.
 * Callers must still pass the captcha fields, and for the phone flows the phone with either a sid
 * or a code.
 */
package app.vk

import app.config.ApiConfig
import ru.torsalia.garraro.api.vk.service.OAuthService

object OAuthDefaults {

    /**
     * Requests an anonymous token, filling in the app's client credentials and device id by default.
     */
    suspend fun OAuthService.anonymousTokenWithDefaults(
        clientId: Int = ApiConfig.client.clientId(),
        clientSecret: String = ApiConfig.client.clientSecret(),
        scope: String = ApiConfig.client.scope(),
        v: Int = ApiConfig.client.clientId(),
        lang: String? = "ru",
        deviceId: String = ApiConfig.deviceId
    ) = getAnonymousToken(
        clientId,
        clientSecret,
        scope,
        v,
        lang,
        deviceId
    )

    /**
     * Password grant. captchaSid and captchaKey have no default and must be given, even as null.
     * lang defaults to null here, while the phone flows default it to "ru".
     */
    suspend fun OAuthService.tokenPasswordWithDefaults(
        grantType: String = "password",
        clientId: Int = ApiConfig.client.clientId(),
        clientSecret: String = ApiConfig.client.clientSecret(),
        deviceId: String = ApiConfig.deviceId,
        scope: String = ApiConfig.client.scope(),
        twoFaSupported: Int = 1,
        captchaSid: String?,
        captchaKey: String?,
        permissions: String = "notify,friends,photos,audio,video,pages,status,notes,messages,wall,ads,offline,docs,groups,notifications,stats,email",
        libverifySupport: Int = 1,
        forceSms: Int = 1,
        lang: String? = null,
    ) = tokenPassword(grantType, clientId, clientSecret, deviceId, scope, twoFaSupported, captchaSid, captchaKey, permissions, libverifySupport, forceSms, lang)

    /**
     * phone_confirmation_sid grant, with phone and sid required. appId defaults to the same client
     * id as clientId, and forceSms defaults to 0, unlike the password flow's 1.
     */
    suspend fun OAuthService.tokenPhoneConfirmationSidWithDefaults(
        grantType: String = "phone_confirmation_sid",
        clientId: Int = ApiConfig.client.clientId(),
        clientSecret: String = ApiConfig.client.clientSecret(),
        deviceId: String = ApiConfig.deviceId,
        scope: String = ApiConfig.client.scope(),
        twoFaSupported: Int = 1,
        captchaSid: String?,
        captchaKey: String?,
        permissions: String = "notify,friends,photos,audio,video,pages,status,notes,messages,wall,ads,offline,docs,groups,notifications,stats,email",
        v: Int = 1,
        forceSms: Int = 0,
        phone: String,
        sid: String,
        appId: Int = ApiConfig.client.clientId(),
        lang: String = "ru",
    ) = tokenPhoneConfirmationSid(grantType, clientId, clientSecret, deviceId, scope, twoFaSupported, captchaSid, captchaKey, permissions, v, forceSms, phone, sid, appId, lang)

    /**
     * without_password grant, with phone and code required. It sends fields in place of
     * permissions, and captchaKey defaults to an empty string while captchaSid has no default.
     */
    suspend fun OAuthService.tokenWithoutPasswordWithDefaults(
        grantType: String = "without_password",
        clientId: Int = ApiConfig.client.clientId(),
        clientSecret: String = ApiConfig.client.clientSecret(),
        deviceId: String = ApiConfig.deviceId,
        scope: String = ApiConfig.client.scope(),
        twoFaSupported: Int = 1,
        captchaSid: String?,
        captchaKey: String? = "",
        fields: String? = "all",
        v: Int = 1,
        forceSms: Int = 0,
        phone: String,
        code: String,
        appId: Int = ApiConfig.client.clientId(),
        lang: String = "ru",
    ) = tokenWithoutPassword(grantType, clientId, clientSecret, deviceId, scope, twoFaSupported, captchaSid, captchaKey, fields, v, forceSms, phone, code, appId, lang)
}
