/*
 * Serves two tables: radio_stations, cached per country code, and playlists, stored per owner. A
 * station refresh is delete(country) followed by insert. The delete drops only that country's
 * non-favourite rows, and the OR IGNORE insert then skips incoming stations that conflict with a
 * kept row, so a favourite keeps its flag. The finders return flows that run again when their
 * table changes, and update works on a connection that the caller supplies.
 */
package dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.db.audio.MultiEntityInsertAdapter
import app.db.audio.RadioStationDao
import kotlinx.coroutines.flow.Flow
import ru.torsalia.garraro.data.db.entity.PlaylistEntity
import ru.torsalia.garraro.data.db.entity.RadioStationEntity

/**
 * Room implementation of [RadioStationDao], written out as the Room compiler would generate it.
 */
class RadioStationDao_Impl(private val __db: RoomDatabase) : RadioStationDao {
    // Kind 2 is the radio_stations insert (OR IGNORE).
    private val __insertAdapterOfRadioStationEntity = MultiEntityInsertAdapter(2)

    /**
     * Exposes the database itself. update needs a connection from the caller because it opens
     * none.
     */
    override val database: RoomDatabase get() = __db

    /** Updates a stored station (the favourite toggle, app.ui.compose.SwitchLambda kind 27). */
    fun update(connection: SQLiteConnection, station: RadioStationEntity) {
        // Only is_favorite is written, and an id that matches no row changes nothing. use closes
        // the statement even if step throws.
        connection.prepare("UPDATE OR REPLACE `radio_stations` SET `is_favorite` = ? WHERE `id` = ?").use { statement ->
            statement.bindLong(1, if (station.isFavorite) 1 else 0)
            statement.bindText(2, station.id)
            statement.step()
        }
    }

    override fun findStations(country: String): Flow<List<RadioStationEntity>> {
        val _sql = "SELECT * FROM radio_stations WHERE country_code = ? ORDER BY votes DESC"
        return createFlow(__db, false, arrayOf("radio_stations")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, country)
                readStations(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    override fun delete(country: String) {
        performBlocking(__db, false, true) { _connection ->
            val _stmt = _connection.prepare("DELETE FROM radio_stations WHERE country_code = ? AND is_favorite = 0")
            try {
                _stmt.bindText(1, country)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override fun insert(stations: List<RadioStationEntity>) {
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfRadioStationEntity.insert(_connection, stations)
        }
    }

    override fun queryPlaylists(ownerId: Int): Flow<List<PlaylistEntity>> {
        val _sql = "SELECT * FROM playlists WHERE owner_id = ? ORDER BY _id ASC"
        // Only the playlists table is observed, and readPlaylists decodes each row, including its
        // artists, genres and thumbs.
        return createFlow(__db, false, arrayOf("playlists")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, ownerId.toLong())
                readPlaylists(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deletePlaylist(ownerId: Int, playlistId: Int) {
        // This removes only the playlist's own row; tracks saved for it through savePlaylistAudios
        // stay in the audios table.
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare("DELETE FROM playlists WHERE owner_id = ? AND id = ?")
            try {
                _stmt.bindLong(1, ownerId.toLong())
                _stmt.bindLong(2, playlistId.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }
}
