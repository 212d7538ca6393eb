package helpers

import androidx.media3.common.Player
import audio.AudioItem
import audiocache.AudioCacheHelper
import ru.torsalia.garraro.data.db.entity.AudioEntity

/** The list fragments' view of the audio cache and the player queue. */
object AudioHelper {
    @JvmStatic
    fun findDuplicates(audio: AudioEntity): List<AudioEntity>? = AudioCacheHelper.findDuplicates(audio)

    @JvmStatic
    fun isCached(item: AudioItem): Boolean = with(AudioCacheHelper) { item.isCached() }

    /** The track of the player's current media item, or null when nothing is loaded. */
    @JvmStatic
    fun currentAudio(player: Player): AudioItem? = with(AudioCacheHelper) { player.getSongFromPlayer() }
}
