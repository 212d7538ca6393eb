package com.google.android.gms.internal.ads

/** The config's "authors" links: a developer, b designer. */
class tg_2 {
    @JvmField var a: String? = null
    @JvmField var b: String? = null
}
