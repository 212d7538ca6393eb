package app.ui3

import kotlinx.coroutines.coroutineScope
import ru.torsalia.garraro.data.db.entity.AudioEntity

/** Deletes [item] from the user's audios and from the list: the track menu's delete (AudioMenuAction kind 0). */
suspend fun AudioListFragment.deleteAudio(item: AudioEntity) = coroutineScope {
    AudioMenuAction(item, this@deleteAudio, null, 0).invoke(this)
}
