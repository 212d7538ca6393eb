// Stand-in for a library internal class reached only by LazyFactory (merged lambda class); the library itself never calls it here.
package r9

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** An open helper for a database file (context, name, holder ref, callback, allow data loss). */
class f_2(
    context: Context,
    name: String?,
    @JvmField val ref: Any?,
    @JvmField val callback: Any?,
    @JvmField val allowDataLossOnRecovery: Boolean,
) : SQLiteOpenHelper(context, name, null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
