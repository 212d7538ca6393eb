package com.google.android.gms.internal.ads

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * OkHttp's HttpUrl.Builder under its shrunk name: g(base, input) parses input (relative to base
 * when one is given) and c() builds the url. The kind argument is not used.
 */
class sd_2(@JvmField val kind: Int) {
    private var url: HttpUrl? = null

    /** Parses input (relative to base when given); throws IllegalArgumentException when it is not a valid http(s) url. */
    fun g(base: HttpUrl?, input: String) {
        url = base?.resolve(input) ?: input.toHttpUrl()
    }

    fun c(): HttpUrl = url ?: throw IllegalStateException("url == null")
}

/** HttpUrl.Builder.addQueryParameter under its shrunk name. */
fun HttpUrl.Builder.a(name: String, value: String?): HttpUrl.Builder = addQueryParameter(name, value)

/** HttpUrl.Builder.build under its shrunk name. */
fun HttpUrl.Builder.c(): HttpUrl = build()
