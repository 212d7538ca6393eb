package playback

/**
 * A snapshot of the player's progress, taken by the player screen and the mini player: position,
 * duration and buffered position in ms, whether it plays, and whether it is loading.
 */
data class PlayerProgress(
    val position: Long,
    val duration: Long,
    val bufferedPosition: Long,
    val isPlaying: Boolean,
    val isLoading: Boolean
)

/** The mini player's name for the same snapshot. */
typealias Progress = PlayerProgress
