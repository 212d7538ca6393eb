package app.ui.compose

import androidx.compose.runtime.State
import androidx.sqlite.SQLiteConnection
import app.viewmodel.AudioViewModel
import dao.RadioStationDao_Impl
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.RadioStationEntity

/**
 * A database step chosen by kind, run on a connection: kind 27 stores a radio station's changed
 * favourite flag through the station DAO (first) for the station (second); kind 29 plays the list
 * shown (second, a State) from the tapped audio through its view model (first).
 */
@Suppress("UNCHECKED_CAST")
class SwitchLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = when (kind) {
        27 -> (first as RadioStationDao_Impl).update(connection as SQLiteConnection, second as RadioStationEntity)
        29 -> (first as AudioViewModel).play((second as State<*>).value as List<AudioEntity>, connection as AudioEntity)
        else -> throw IllegalArgumentException("Unknown kind: $kind")
    }
}
