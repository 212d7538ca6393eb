package com.google.android.gms.internal.ads

/** The config's "reward_story" link: b link text, c link url. */
class u30 {
    @JvmField var b: String? = null
    @JvmField var c: String? = null
}
