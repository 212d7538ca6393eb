package files

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/** Name and size of a picked document. */
class FileInfo(val name: String, val size: Long) {
    companion object {
        /** Falls back to the last path segment when the provider gives no display name. */
        @JvmStatic
        fun query(context: Context, uri: Uri): FileInfo {
            var name = uri.lastPathSegment.orEmpty()
            var size = 0L
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    if (nameIndex >= 0 && !cursor.isNull(nameIndex)) name = cursor.getString(nameIndex)
                    if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) size = cursor.getLong(sizeIndex)
                }
            }
            return FileInfo(name, size)
        }
    }
}
