package api

import api.vk.util.ClientCredentials
import api.vk.util.HexUtils

/** The VK client the requests are made as. */
object ApiClient {
    /** The client chosen by AppContext.applyApiApp. */
    val instance: ClientCredentials get() = HexUtils.session
}
