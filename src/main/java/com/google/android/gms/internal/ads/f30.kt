package com.google.android.gms.internal.ads

/** The config's "donate" links: b yandex, c tinkoff. */
class f30 {
    @JvmField var b: String? = null
    @JvmField var c: String? = null
}
