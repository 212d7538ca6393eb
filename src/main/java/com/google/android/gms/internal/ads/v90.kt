package com.google.android.gms.internal.ads

/**
 * What a track list keeps for its selection mode: f the fragment, e its activity, b the owner id
 * of the list, c the status bar colour to restore, d the running ActionMode (null when none).
 */
class v90 {
    @JvmField
    var f: Any? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var b: Int = 0

    @JvmField
    var c: Int = 0

    @JvmField
    var d: Any? = null
}
