package app.api

import api.vk.util.HexUtils

/** The VK hosts in use: the API host and the OAuth host (kept in HexUtils.token / HexUtils.deviceId). */
object VKApi {
    val API_DOMAIN: String?
        get() = HexUtils.token

    val XML_DOMAIN: String?
        get() = HexUtils.deviceId
}
