package app.storage

import java.io.File
import java.math.BigInteger

object FileUtils {
    @JvmField
    val BIG_INT_0 = 0

    init {
        // Evaluated once on class load; the result is not stored.
        BigInteger.valueOf(1152921504606846976L).multiply(BigInteger.valueOf(1024L)).multiply(BigInteger.valueOf(1024L))
    }

// Deletes every file below the given directory; the directories themselves are kept.
fun deleteRecursively(file: File) {
    if (file.isDirectory) {
        // The `return` exits the whole call when the directory's children can't be listed, so
        // nothing below it is deleted.
        for (child in file.listFiles() ?: return) {
            deleteRecursively(child)
        }
    } else {
        // A failed delete is ignored and the walk continues.
        file.delete()
    }
}

}
