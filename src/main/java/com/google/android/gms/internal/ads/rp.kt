package com.google.android.gms.internal.ads

import okhttp3.FormBody

/**
 * OkHttp's FormBody.Builder under its shrunk name: d(name, value) adds a field, c and d hold the
 * form-encoded names and values in order. The kind argument is not used.
 */
class rp(@JvmField val kind: Int) {
    @JvmField val c: ArrayList<String> = ArrayList()
    @JvmField val d: ArrayList<String> = ArrayList()

    fun d(name: String, value: String): rp {
        val encoded = FormBody.Builder().add(name, value).build()
        c += encoded.encodedName(0)
        d += encoded.encodedValue(0)
        return this
    }
}
