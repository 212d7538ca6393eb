package app.util2

import androidx.room.RoomDatabase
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

    /**
     * Runs block on a connection of db, blocking the caller (Room's performBlocking); inTransaction
     * wraps it in one transaction.
     */
    @JvmStatic
    fun <R> performBlocking(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        androidx.room.util.performBlocking(db, isReadOnly, inTransaction, block)
}
