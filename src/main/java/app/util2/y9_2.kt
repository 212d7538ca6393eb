package app.util2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/**
 * Room's EntityInsertAdapter with the short names the app's adapters implement: b() is
 * createQuery and a(statement, value) is bind.
 */
abstract class y9_2 : EntityInsertAdapter<Any?>() {
    abstract fun b(): String

    abstract fun a(statement: SQLiteStatement, value: Any?)

    override fun createQuery(): String = b()

    override fun bind(statement: SQLiteStatement, entity: Any?) = a(statement, entity)
}
