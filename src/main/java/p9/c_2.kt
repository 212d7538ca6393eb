package p9

import androidx.sqlite.SQLiteStatement

/** The SQLite driver's prepared statement under its short name, with the short binders. */
typealias c_2 = SQLiteStatement

/** bindLong */
fun SQLiteStatement.b(index: Int, value: Long) = bindLong(index, value)

/** bindText */
fun SQLiteStatement.t(index: Int, value: String) = bindText(index, value)

/** bindBlob */
fun SQLiteStatement.c(index: Int, value: ByteArray) = bindBlob(index, value)

/** bindNull */
fun SQLiteStatement.f(index: Int) = bindNull(index)
