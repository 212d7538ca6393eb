package androidx.mediarouter.app

/** Stand-in for a shrunk media-route dialog class (ClickHandler kind 3); only dismissed. */
class e_2 {
    fun dismiss() {}
}
