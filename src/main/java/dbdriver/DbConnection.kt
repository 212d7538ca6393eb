package dbdriver

/** The SQLite driver's connection under the name the open delegate uses. */
typealias DbConnection = androidx.sqlite.SQLiteConnection
