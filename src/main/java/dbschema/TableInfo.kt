package dbschema

/** Room's table layout (columns, foreign keys, indices) used to validate the schema. */
typealias TableInfo = androidx.room.util.TableInfo
