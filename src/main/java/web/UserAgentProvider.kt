package web

import api.vk.util.HexUtils

/** The user agent the web log-in page is loaded with: the chosen client's. */
object UserAgentProvider {
    @JvmStatic
    fun userAgent(): String = HexUtils.session.userAgent()
}
