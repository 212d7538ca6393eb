/*
 * Handles two callbacks for the playlist-creation screen. Kind 0 reports a Throwable to the user,
 * and every other kind acts as a predicate over audio entities.
 */
package app.ui3

import app.lifecycle.AudioUtils
import ru.torsalia.garraro.CreatePlaylistActivity
import ru.torsalia.garraro.data.db.entity.AudioEntity

class CreatePlaylistCallback(
    private val activity: CreatePlaylistActivity,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        return when(kind) {
            0 -> {
                // The cast throws if the value is not a Throwable, so kind 0 must only be wired to
                // error callbacks.
                val exception = param as Throwable
                AudioUtils.showError(activity, exception)
                Unit
            }
            else -> {
                val audioEntity = param as AudioEntity
                // True when the entity is not yet chosen. For example, with id 5 selected, entity
                // 5 gives false and entity 6 gives true.
                activity.selectedAudioIds.contains(audioEntity.id.toLong()).not()
            }
        }
    }
}
