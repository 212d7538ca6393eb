package app.http

/** OkHttp's protocol of a response. */
typealias Protocol = okhttp3.Protocol
