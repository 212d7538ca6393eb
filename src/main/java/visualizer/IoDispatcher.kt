package visualizer

import kotlinx.coroutines.flow.MutableStateFlow
import ru.torsalia.garraro.audio.processor.RhythmicState

/**
 * Holds the latest spectrum bars from the playback service for the player screen to draw.
 */
object IoDispatcher {
    /**
     * Null until the analyzer emits its first frame.
     */
    val barsState = MutableStateFlow<RhythmicState?>(null)
}
