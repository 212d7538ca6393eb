/*
 * Copies each emitted RhythmicState's levels and flags into a new state and publishes it to
 * IoDispatcher.barsState.
 */
package app.playback

import kotlinx.coroutines.flow.FlowCollector
import ru.torsalia.garraro.audio.processor.RhythmicState
import visualizer.IoDispatcher

object FilterStateForwarder : FlowCollector<RhythmicState> {

  override suspend fun emit(value: RhythmicState) {
    IoDispatcher.barsState.value = RhythmicState(value.levels, value.flags)
  }

}
