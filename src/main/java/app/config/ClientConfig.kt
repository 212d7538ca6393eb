package app.config

import api.vk.util.ClientCredentials
import api.vk.util.HexUtils

/** The API client presets. */
object ClientConfig {
    /** The client in use (chosen by AppContext.applyApiApp / setClientType). */
    val current: ClientCredentials? get() = HexUtils.session
}
