// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.media

import com.google.android.gms.cast.MediaInfo
import org.json.JSONObject

class MediaQueueEntry(
    @JvmField val media: MediaInfo?,
    @JvmField val itemId: Int,
    @JvmField val autoplay: Boolean,
    @JvmField val startTime: Double,
    @JvmField val playbackDuration: Double,
    @JvmField val preloadTime: Double,
    @JvmField val activeTrackIds: Any?,
    @JvmField val customData: Any?
) {
    constructor(json: JSONObject) : this(
        null, json.optInt("itemId"), json.optBoolean("autoplay", true),
        json.optDouble("startTime"), json.optDouble("playbackDuration", Double.POSITIVE_INFINITY),
        json.optDouble("preloadTime", 0.0), null, null
    )
}
