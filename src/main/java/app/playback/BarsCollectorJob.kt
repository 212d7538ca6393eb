/*
 * When kind is 0, collects the analyzer's bars into FilterStateForwarder; any other kind loads
 * through the StoredValue's loader instead.
 */
package app.playback

import ru.torsalia.garraro.audio.processor.FilterbankBarsAnalyzer
import storage.StoredValue

class BarsCollectorJob(val kind: Int, val source: Any) {
  suspend operator fun invoke(): Any? {
    return if (kind == 0) {
      (source as FilterbankBarsAnalyzer).getBars().collect(FilterStateForwarder)
    } else {
      (source as StoredValue).loader.load()
    }
  }
}
