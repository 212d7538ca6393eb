package app.util2

import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection

/**
 * Reads a table's actual layout from an open connection (Room's TableInfo.read), for comparison
 * with the layout the schema expects.
 */
object BadgeStyle {
    @JvmStatic
    fun readTableInfo(connection: SQLiteConnection, tableName: String): TableInfo =
        TableInfo.read(connection, tableName)
}
