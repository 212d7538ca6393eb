package app.util2

import java.io.File

object FileSizes {
    /** The size in bytes of a file, or of all files below a directory (0 when it is missing). */
    @JvmStatic
    fun sizeOf(file: File): Long {
        if (!file.isDirectory) return file.length()
        return file.listFiles()?.sumOf { sizeOf(it) } ?: 0L
    }
}
