/*
 * Performs one write of an AudioEntity on a connection: kind 0 goes to the dao's
 * entityDeleteUpdateAdapter, every other kind to audioInsertAdapter.
 */
package app.db.audio

import dk.c_2
import p9.a_2
import pj.b0_2
import ru.torsalia.garraro.data.db.entity.AudioEntity

class AudioWriteAction(
    val dao: AudioDao,
    val entity: AudioEntity,
    val kind: Int
) : c_2 {
    override fun invoke(o: Any?): Any? {
        val con = o as a_2
        when (kind) {
            0 -> dao.entityDeleteUpdateAdapter.c(con, entity)
            else -> dao.audioInsertAdapter.e(con, entity)
        }
        return b0_2.a
    }
}
