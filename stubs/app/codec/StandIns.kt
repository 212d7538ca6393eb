// Stand-in for a library internal reached only by kinds of the merged class app.auth.MultiTypeDelegate that nothing in the build constructs; the library itself never calls it here.
package app.codec

/** A decoder: its MIME type and what it supports. */
class CodecInfo {
    @JvmField val mimeType: String? = null

    fun supportsFormat(format: app.media.TrackFormat, initialize: Boolean): Boolean = false

    fun isFormatCompatible(format: app.media.TrackFormat): Boolean = false
}

interface CodecScorer {
    fun score(o: Any?): Int
}

object CodecUtil {
    @JvmStatic
    fun alternativeMimeType(format: app.media.TrackFormat): String? = null
}
