/*
 * Stands in for the device's documents provider for one picked tree in Robolectric tests. install
 * empties the picked directory, links shared storage's Music folder to it and registers the
 * provider under the tree's authority. call then creates an empty file for createDocument and
 * returns its document URI under TREE, and openFile maps such a URI back to a file in folder.
 * install must run first, since folder is lateinit. Queries, inserts, deletes and updates do
 * nothing and return null or zero.
 */
package ru.torsalia.garraro

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import java.io.File
import java.nio.file.Files
import org.robolectric.Robolectric

/**
 * What the device's documents provider does for a folder the user picked (Robolectric has none): the tree
 * `content://com.android.externalstorage.documents/tree/primary:Music` stands for [folder]; documents created
 * in it are files there.
 */
class PickedFolder : ContentProvider() {

    override fun onCreate() = true

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        // Any other method yields null, which the caller sees as no result.
        if (method != "android:createDocument") return null
        val parent = extras!!.getParcelable<Uri>(DocumentsContract.EXTRA_URI)!!
        val name = extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME)!!
        File(folder, name).createNewFile()
        // Example: parent id "primary:Music" and name "a.mp3" give the id "primary:Music/a.mp3".
        val id = DocumentsContract.getDocumentId(parent) + "/" + name
        return Bundle().apply { putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(TREE, id)) }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // The text after "primary:Music/" is the file name, so "primary:Music/a.mp3" opens
        // folder/a.mp3.
        val name = DocumentsContract.getDocumentId(uri).substringAfter("primary:Music/")
        return ParcelFileDescriptor.open(File(folder, name), ParcelFileDescriptor.parseMode(mode))
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int = 0

    companion object {
        val TREE: Uri = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Music")
        lateinit var folder: File

        /** The user picks [picked] as the tree; the shared storage's Music folder, which the tree names, is it. */
        fun install(picked: File) {
            folder = picked.apply { deleteRecursively(); mkdirs() }
            val music = File(Environment.getExternalStorageDirectory(), "Music").toPath()
            Files.createDirectories(music.parent)
            // A link left by an earlier install is removed so it can point at the new folder; a
            // real Music directory is kept.
            if (Files.isSymbolicLink(music)) Files.delete(music)
            if (!Files.exists(music)) Files.createSymbolicLink(music, folder.absoluteFile.toPath())
            Robolectric.setupContentProvider(PickedFolder::class.java, TREE.authority)
        }
    }
}
