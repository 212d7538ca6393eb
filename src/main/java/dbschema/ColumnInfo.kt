package dbschema

import androidx.room.util.TableInfo

/** Room's expected column. */
typealias ColumnInfo = TableInfo.Column

/**
 * Builds the expected column with the primary key position first:
 * ColumnInfo(primaryKeyPosition, name, type, defaultValue, notNull, createdFrom).
 */
fun ColumnInfo(
    primaryKeyPosition: Int,
    name: String,
    type: String,
    defaultValue: String?,
    notNull: Boolean,
    createdFrom: Int
): TableInfo.Column = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
