package app.util2

import okhttp3.OkHttpClient

// A client's timeouts in milliseconds, under the builder's names (JsonDnsSupport copies them).
internal val OkHttpClient.callTimeout: Int get() = callTimeoutMillis
internal val OkHttpClient.connectTimeout: Int get() = connectTimeoutMillis
internal val OkHttpClient.readTimeout: Int get() = readTimeoutMillis
internal val OkHttpClient.writeTimeout: Int get() = writeTimeoutMillis
internal val OkHttpClient.pingInterval: Int get() = pingIntervalMillis
internal val OkHttpClient.minWebSocketMessageSize: Long get() = minWebSocketMessageToCompress

/** OkHttp 4 sets no limit on a web socket message; null keeps it that way. */
internal val OkHttpClient.maxWebSocketMessageSize: Long? get() = null
