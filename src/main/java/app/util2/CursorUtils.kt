package app.util2

import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection

/**
 * Room's DBUtil helpers under the name the app's database code calls.
 */
object CursorUtils {
    /**
     * Drops the full-text-search sync triggers after a migration step (Room's
     * dropFtsSyncTriggers); Room recreates them on the next open.
     */
    @JvmStatic
    fun afterMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }
}
