package androidx.lifecycle

/** ViewModelStoreOwner under its obfuscated name. */
typealias v1_2 = ViewModelStoreOwner
