package com.google.android.gms.internal.ads

/**
 * The "links" of the remote config: b website, c google_play, d 4pda, e telegram, f trello,
 * g faq, h authors ([tg_2]), i donate ([f30]); also readable under their names.
 */
class fb_2 {
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: String? = null
    @JvmField var e: String? = null
    @JvmField var f: String? = null
    @JvmField var g: String? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null

    val website: Any? get() = b
    val googlePlay: Any? get() = c
    val forum: Any? get() = d
    val channel: Any? get() = e
    /** The support board (trello). */
    val support: Any? get() = f
    val faq: Any? get() = g
    val contacts: Any? get() = h
    val donate: Any? get() = i
}
