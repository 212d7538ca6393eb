/*
 * Builds Media3 MediaMetadata from the app's MediaMetadataBuilder, copying title, artist, subtitle
 * and artwork URI; null fields stay empty.
 */
package media

typealias MediaMetadata = androidx.media3.common.MediaMetadata

fun MediaMetadata(builder: MediaMetadataBuilder): androidx.media3.common.MediaMetadata =
    androidx.media3.common.MediaMetadata.Builder()
        .setTitle(builder.title)
        .setArtist(builder.artist)
        .setSubtitle(builder.subtitle)
        .setArtworkUri(builder.artworkUri)
        .build()
