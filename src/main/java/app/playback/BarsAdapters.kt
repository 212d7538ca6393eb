package app.playback

import ru.torsalia.garraro.audio.processor.FilterbankBarsAnalyzer
import ru.torsalia.garraro.audio.processor.RhythmicState

/** The per-band beat flags. */
val RhythmicState.flags: BooleanArray
    get() = beats

/** The flow of bars, for callers that use the getter name. */
fun FilterbankBarsAnalyzer.getBars() = bars
