package audiocache

import androidx.media3.common.Player
import playback.PlayerProgress

/** The player's progress now, as the mini player polls it. */
fun Player.toPlaybackInfo(): PlayerProgress =
    PlayerProgress(currentPosition, duration, bufferedPosition, isPlaying, isLoading)
