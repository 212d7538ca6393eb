package app.ui.compose

import androidx.sqlite.SQLiteConnection
import dao.RadioStationDao_Impl
import ru.torsalia.garraro.data.db.entity.RadioStationEntity

/**
 * A database step chosen by kind, run on a connection: kind 27 stores a radio station's changed
 * favourite flag through the station DAO (first) for the station (second).
 */
class SwitchLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = when (kind) {
        27 -> (first as RadioStationDao_Impl).update(connection as SQLiteConnection, second as RadioStationEntity)
        else -> throw IllegalArgumentException("Unknown kind: $kind")
    }
}
