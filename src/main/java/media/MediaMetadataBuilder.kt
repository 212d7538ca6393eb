package media

import android.net.Uri

/** The metadata fields a media item is built with. */
class MediaMetadataBuilder {
    var title: CharSequence? = null
    var artist: CharSequence? = null
    var subtitle: CharSequence? = null
    var artworkUri: Uri? = null
}
