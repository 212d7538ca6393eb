package androidx.lifecycle

/** LifecycleOwner under its obfuscated name. */
typealias i0_2 = LifecycleOwner
