/*
 * Casts its argument to an SQLiteConnection and inserts the held entities, using UploadItem's
 * secondary adapter for kind 0 and its primary adapter otherwise; it returns Unit.
 */
package app.db.audio

import androidx.sqlite.SQLiteConnection

class StatementBinderAction(val adapter: UploadItem, val entities: ArrayList<Any>, val kind:Int) :

    (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val connection=p1 as SQLiteConnection
        when(kind){
            0-> adapter.secondaryInsertAdapter.insert(connection,entities)
            else-> {
                adapter.primaryInsertAdapter.insert(connection,entities)
            }
        }
        return Unit
    }
}
