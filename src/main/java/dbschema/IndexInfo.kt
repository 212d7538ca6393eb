package dbschema

/** Room's expected index: IndexInfo(name, unique, columns, orders). */
typealias IndexInfo = androidx.room.util.TableInfo.Index
