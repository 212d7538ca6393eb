package app.ui3

import android.content.DialogInterface
import java.io.File
import java.io.IOException

/**
 * Dialog button action; `kind` picks it. Kind 3: moves the files in [first] (Array<File>) into the
 * folder [second], copying and deleting where a rename is not possible (another volume).
 */
class UploadItem(val kind: Int, val first: Any?, val second: Any?) : DialogInterface.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            3 -> {
                val files = first as Array<File>
                val folder = second as File
                for (file in files) {
                    val dest = File(folder, file.name)
                    if (!file.renameTo(dest)) {
                        file.copyTo(dest, overwrite = true)
                        if (!file.delete()) throw IOException("Unable to delete file: $file")
                    }
                }
            }
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}
