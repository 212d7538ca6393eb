package app.util2

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.R
import dbdriver.DbConnection
import androidx.sqlite.SQLiteStatement as DbStatement

abstract class StatementBinder {
    /** Returns the SQL statement used for the insert statement. */
    abstract fun getSql(): String

    /** Bind an entity instance to a statement for inserting. */
    abstract fun bind(stmt: DbStatement, value: Any?)

    /** Inserts every non-null value into the database, reusing one statement. */
    fun insertAll(connection: DbConnection, values: Iterable<*>?) {
        if (values == null) return
        // One prepared statement serves every row, and use closes it even when bind or step
        // throws.
        val stmt = connection.prepare(getSql())
        stmt.use {
            for (value in values) {
                if (value == null) continue
                bind(stmt, value)
                stmt.step()
                // Reset lets the next value be bound and stepped on the same statement. Null
                // values are skipped without touching it.
                stmt.reset()
            }
        }
    }

    /** Inserts a single value; null is ignored. */
    fun insert(connection: DbConnection, value: Any?) {
        if (value == null) return
        val stmt = connection.prepare(getSql())
        stmt.use {
            bind(stmt, value)
            stmt.step()
        }
    }

    companion object {
        /** Walks up the view hierarchy and returns the first NavController found. */
        fun findNavController(view: View): NavController {
            // Climbs parents until one is not a View. Throws when no tag holds a NavController.
            return generateSequence(view) { it.parent as? View }
                .mapNotNull { it.getTag(R.id.nav_controller_view_tag) as? NavController }
                .firstOrNull()
                ?: throw IllegalStateException("View $view does not have a NavController set")
        }
    }
}
