package app.util2

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import java.io.File

object DocumentPaths {
    /**
     * The file path of a folder picked with ACTION_OPEN_DOCUMENT_TREE: "primary:Music" is the
     * folder Music on the primary storage, "<volume>:dir" the folder dir on /storage/<volume>.
     * Throws IllegalArgumentException for a URI that is not a tree URI.
     */
    @JvmStatic
    fun getPath(context: Context, treeUri: Uri): String {
        val documentId = DocumentsContract.getTreeDocumentId(treeUri)
        val parts = documentId.split(":", limit = 2)
        val volume = parts[0]
        val relative = if (parts.size > 1) parts[1] else ""
        val root = if (volume.equals("primary", ignoreCase = true)) {
            Environment.getExternalStorageDirectory()
        } else {
            File("/storage", volume)
        }
        return if (relative.isEmpty()) root.absolutePath else File(root, relative).absolutePath
    }
}
