package com.google.android.gms.internal.ads

import android.content.Context
import coil.ImageLoader
import okhttp3.Call
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Two library builders under one shrunk name.
 * cs(kind) is a Retrofit.Builder: h(url) sets the base url, c the client, e the converter
 * factories, i() builds (u(service) on the result creates a service).
 * cs(context) is a Coil ImageLoader.Builder: e is the lazy call factory, j() builds.
 */
class cs private constructor(private val context: Context?, @JvmField val kind: Int) {
    private var baseUrl: String? = null

    @JvmField var c: Call.Factory? = null
    @JvmField var e: Any? = null

    constructor(kind: Int) : this(null, kind) {
        e = ArrayList<Any?>()
    }

    constructor(context: Context) : this(context, -1)

    fun h(url: String) {
        baseUrl = url
    }

    fun i(): Api {
        val builder = Retrofit.Builder().baseUrl(baseUrl ?: throw IllegalStateException("Base URL required."))
        c?.let { builder.callFactory(it) }
        (e as List<*>).forEach { builder.addConverterFactory(it as Converter.Factory) }
        return Api(builder.build())
    }

    @Suppress("UNCHECKED_CAST")
    fun j(): ImageLoader {
        val builder = ImageLoader.Builder(context!!)
        (e as Lazy<Call.Factory>?)?.let { factory -> builder.callFactory { factory.value } }
        return builder.build()
    }

    /** A built Retrofit. */
    class Api(@JvmField val retrofit: Retrofit) {
        fun <T> u(service: Class<T>): T = retrofit.create(service)
    }
}
