/*
 * Holds one audio entry's title, artist, content URI, optional thumbnail URI and upload status.
 */
package app.ui.wrappers

import android.net.Uri

data class AudioItem(
    val title: String,
    val artist: String,
    val uri: Uri,
    val thumb: Uri?,
    val status: UploadStatus,
)
