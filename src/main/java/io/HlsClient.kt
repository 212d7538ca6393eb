package io

import java.util.logging.Logger
import okhttp3.OkHttpClient
import ru.torsalia.garraro.AppContext

/** HTTP client and log of the HLS track downloads. */
object HlsClient {
    @JvmField
    val logger: Logger = Logger.getLogger("HlsClient")

    /** The app's plain HTTP client. */
    val client: OkHttpClient get() = AppContext.httpClient
}
