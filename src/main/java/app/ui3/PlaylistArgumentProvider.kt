/*
 * Supplies lazy values for PlaylistAudiosFragment. Kind 0 returns the required playlist argument,
 * asserted non-null. Any other kind builds a PlaylistViewModelFactory from playlistEntity's
 * current value.
 */
package app.ui3

import app.viewmodel.PlaylistViewModelFactory
import ru.torsalia.garraro.PlaylistAudiosFragment
import ru.torsalia.garraro.data.db.entity.PlaylistEntity

class PlaylistArgumentProvider (
    val fragment: PlaylistAudiosFragment,
    val kind: Int
): Function0<Any?>{
    override fun invoke(): Any {
        when(kind){
            0 -> return fragment.Q().getParcelable<PlaylistEntity>("playlist")!!
            else -> return PlaylistViewModelFactory(fragment.playlistEntity.value)
        }
    }
}
