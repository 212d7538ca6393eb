/*
 * Binds a PlaylistEntity to an INSERT OR REPLACE into playlists and flattens its nested parts.
 * Thumbs become comma-joined text, artists a Parcel blob and genres JSON, while the optional
 * original reference and permissions go into nullable columns.
 */
package app.db.audio

import android.os.Parcel
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import org.json.JSONArray
import org.json.JSONObject
import ru.torsalia.garraro.data.db.entity.PlaylistEntity

internal class PlaylistInsertAdapter : EntityInsertAdapter<Any>() {
    override fun bind(statement: SQLiteStatement, entity: Any) {
        val value = entity as PlaylistEntity
        // A rowId of 0 is stored as NULL through the nullif around the first placeholder.
        statement.bindLong(1, value.rowId.toLong())
        statement.bindLong(2, value.id.toLong())
        statement.bindLong(3, value.ownerId.toLong())
        statement.bindText(4, value.title)
        statement.bindText(5, value.description)
        statement.bindLong(6, value.count.toLong())
        statement.bindLong(7, value.followers.toLong())
        statement.bindLong(8, value.plays.toLong())
        statement.bindLong(9, value.updateTime)
        statement.bindLong(10, value.year.toLong())
        statement.bindText(11, value.photo)
        // Thumbnails are joined with commas, so ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg", and an
        // empty list becomes an empty string.
        statement.bindText(12, value.thumbs.joinToString(","))
        statement.bindLong(13, if (value.isFollowing) 1 else 0.toLong())
        val objArtists = value.artists
        // The artist list is written into a pooled Parcel and marshalled to bytes. The finally
        // block returns the Parcel to the pool even if marshalling throws.
        val parcel: Parcel = Parcel.obtain()
        parcel.writeTypedList(objArtists)
        val artistsBlob = try {
            parcel.marshall()
        } finally {
            parcel.recycle()
        }
        statement.bindBlob(14, artistsBlob)
        // Genres become a JSON array of objects with "id" and "name", and an empty list binds
        // "[]".
        val arr=JSONArray()
        value.genres.forEach { g ->
            arr.put(JSONObject().apply {
                put("id", g.id)
                put("name", g.name)
            })
        }

        statement.bindText(15, arr.toString())
        statement.bindText(16, value.accessKey)
        // Without an original reference, its three columns are all NULL rather than zeros.
        if (value.original != null) {
            statement.bindLong(17, value.original.ownerId.toLong())
            statement.bindLong(18, value.original.playlistId.toLong())
            statement.bindText(19, value.original.accessKey)
        } else {
            statement.bindNull(17)
            statement.bindNull(18)
            statement.bindNull(19)
        }
        // Each permission flag binds 1 or 0. When permissions is absent, all six columns are NULL.
        if (value.permissions != null) {
            statement.bindLong(20, (if (value.permissions.play) 1 else 0).toLong())
            statement.bindLong(21, (if (value.permissions.share) 1 else 0).toLong())
            statement.bindLong(22, (if (value.permissions.edit) 1 else 0).toLong())
            statement.bindLong(23, (if (value.permissions.follow) 1 else 0).toLong())
            statement.bindLong(24, (if (value.permissions.delete) 1 else 0).toLong())
            statement.bindLong(25, (if (value.permissions.saveAsCopy) 1 else 0).toLong())
        } else {
            statement.bindNull(20)
            statement.bindNull(21)
            statement.bindNull(22)
            statement.bindNull(23)
            statement.bindNull(24)
            statement.bindNull(25)
        }
    }

    /**
     * The placeholder order must match bind: 25 columns, at positions 1 to 25.
     */
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `playlists` (`_id`,`id`,`owner_id`,`title`,`description`,`count`,`followers`,`plays`,`update_time`,`year`,`photo`,`thumbs`,`is_following`,`artists`,`genres`,`access_key`,`original_owner_id`,`original_playlist_id`,`original_access_key`,`permissions_play`,`permissions_share`,`permissions_edit`,`permissions_follow`,`permissions_delete`,`permissions_save_as_copy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }
}
