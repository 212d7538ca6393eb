/*
 * Assembles a Media3 MediaItem through MediaItem.Builder from separately built parts. The id,
 * clipping, live, metadata and request settings are always set; the playback properties are set
 * only when a LocalConfiguration is given.
 */
package media

typealias MediaItem = androidx.media3.common.MediaItem

/** A media item from its parts, built through MediaItem.Builder (its constructor is private). */
fun MediaItem(
    mediaId: String,
    clippingConfiguration: androidx.media3.common.MediaItem.ClippingConfiguration,
    localConfiguration: LocalConfiguration?,
    liveConfiguration: androidx.media3.common.MediaItem.LiveConfiguration,
    mediaMetadata: androidx.media3.common.MediaMetadata,
    requestMetadata: androidx.media3.common.MediaItem.RequestMetadata
): androidx.media3.common.MediaItem {
    val builder = androidx.media3.common.MediaItem.Builder()
        .setMediaId(mediaId)
        .setClippingConfiguration(clippingConfiguration)
        .setLiveConfiguration(liveConfiguration)
        .setMediaMetadata(mediaMetadata)
        .setRequestMetadata(requestMetadata)
    // With no LocalConfiguration the URI stays unset, so the built item's localConfiguration is
    // null and it has nothing to play.
    if (localConfiguration != null) {
        builder.setUri(localConfiguration.uri)
            .setMimeType(localConfiguration.mimeType)
            .setDrmConfiguration(localConfiguration.drmConfiguration)
            .setCustomCacheKey(localConfiguration.customCacheKey)
            .setSubtitleConfigurations(localConfiguration.subtitleConfigurations)
            .setTag(localConfiguration.tag)
            .setImageDurationMs(localConfiguration.imageDurationMs)
    }
    return builder.build()
}
