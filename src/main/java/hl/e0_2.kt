package hl

/** OkHttp's client under its shrunk name. */
typealias e0_2 = okhttp3.OkHttpClient
