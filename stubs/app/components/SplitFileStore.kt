// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.components

import java.io.File

class SplitFileStore(@JvmField val source: Source, private val dir: File) {
    interface Source {
        fun versionCode(): Long
    }

    fun listFiles(): Any = ArrayList(dir.listFiles()?.toList() ?: emptyList())

    companion object {
        fun versionOf(file: File): Long = file.name.substringBefore('.').toLongOrNull() ?: -1L
        fun delete(file: File) {
            file.delete()
        }
    }
}
