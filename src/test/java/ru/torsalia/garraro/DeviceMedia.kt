package ru.torsalia.garraro

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import org.robolectric.Robolectric
import server.Media
import server.Store

/**
 * What the device's media store does for the program (Robolectric has none): the audio files put on the device
 * ([put]: an MP3 in the shared Music folder, tagged as a device's files are) are listed with the columns the
 * media store reads from their tags when it scans them, until the file is gone.
 */
class DeviceMedia : ContentProvider() {

    class Song(val id: Long, val title: String, val artist: String, val album: String, val seconds: Int, val file: File)

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val columns = projection ?: arrayOf("_id", "title", "artist", "album", "album_id", "_data", "duration")
        val cursor = MatrixCursor(columns)
        val id = uri.lastPathSegment?.toLongOrNull()
        for (song in songs) {
            if (!song.file.exists() || (id != null && song.id != id)) continue
            cursor.addRow(columns.map { column ->
                when (column) {
                    "_id" -> song.id
                    "title" -> song.title
                    "artist" -> song.artist
                    "album" -> song.album
                    "album_id" -> song.album.hashCode().toLong() and 0xffff
                    "_data" -> song.file.absolutePath
                    "duration" -> song.seconds * 1000
                    else -> null
                }
            })
        }
        return cursor
    }

    override fun getType(uri: Uri): String = "audio/mpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int = 0

    companion object {
        val songs = ArrayList<Song>()

        /** Registers the media store with the host (once per test: each gets a new application). */
        fun install() {
            songs.clear()
            Robolectric.setupContentProvider(DeviceMedia::class.java, MediaStore.AUTHORITY)
        }

        /** For a run: the media store with the data file's songs on the device, which the user let the app read. */
        fun installFromData(app: android.app.Application) {
            install()
            putFromData(server.StubServers.store)
            org.robolectric.Shadows.shadowOf(app).grantPermissions("android.permission.READ_MEDIA_AUDIO")
        }

        /** The data file's `device_songs` (title, artist, album, duration in seconds) put on the device. */
        fun putFromData(store: Store) {
            val rows = synchronized(store) { store.table("device_songs").toList() }
            rows.forEach { put(it.getString("title"), it.getString("artist"), it.optString("album"), it.optInt("duration", 10).coerceIn(1, 30)) }
        }

        /** An MP3 of [seconds] put on the device, with its ID3 tags, as the media store scanned it. */
        fun put(title: String, artist: String, album: String, seconds: Int): Song {
            val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).apply { mkdirs() }
            val file = File(folder, "$artist - $title.mp3")
            file.writeBytes(Media.mp3(seconds))
            val audio = AudioFileIO.read(file)
            audio.tagOrCreateAndSetDefault.apply {
                setField(FieldKey.TITLE, title)
                setField(FieldKey.ARTIST, artist)
                setField(FieldKey.ALBUM, album)
            }
            audio.commit()
            return Song(songs.size + 1L, title, artist, album, seconds, file).also { songs.add(it) }
        }
    }
}
