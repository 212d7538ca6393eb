/*
 * Supplies edit-track inputs by kind: 0 returns the "song" AudioEntity from the activity's intent,
 * any other kind a new AudioViewModelFactory for the activity's trackId.
 */
package app.ui3

import app.viewmodel.AudioViewModelFactory
import ru.torsalia.garraro.EditTrackActivity
import ru.torsalia.garraro.data.db.entity.AudioEntity

class EditTrackSongProvider(private val activity: EditTrackActivity, private val kind: Int) :
    () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> EditTrackActivity.REQUEST_CODE.run {
                val extra =
                    activity.intent.getParcelableExtra<AudioEntity>("song")!!
                extra
            }

            else -> AudioViewModelFactory(0, activity.trackId)
        }
    }
}
