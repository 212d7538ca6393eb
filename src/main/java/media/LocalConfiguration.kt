package media

import android.net.Uri

/** The playback properties of a media item (uri, mime type, DRM, cache key, tag ...), for [MediaItem]. */
class LocalConfiguration(
    val uri: Uri,
    val mimeType: String?,
    val drmConfiguration: androidx.media3.common.MediaItem.DrmConfiguration?,
    val adsConfiguration: androidx.media3.common.MediaItem.AdsConfiguration?,
    val streamKeys: List<Any>,
    val customCacheKey: String?,
    val subtitleConfigurations: List<androidx.media3.common.MediaItem.SubtitleConfiguration>,
    val tag: Any?,
    val imageDurationMs: Long
)
