package app.util2

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Runs one SQL statement that returns no rows on a driver connection (androidx.sqlite.execSQL).
 */
object SqlHelper {
    @JvmStatic
    fun execSql(connection: SQLiteConnection, sql: String) {
        connection.execSQL(sql)
    }
}
