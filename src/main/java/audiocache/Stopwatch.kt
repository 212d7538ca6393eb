package audiocache

import android.os.SystemClock
import progress.ProgressState

/**
 * Measures the time since it was made; [value] is the progress of the batch it times.
 */
class Stopwatch {
    private val startedAt = SystemClock.elapsedRealtime()

    val value = ProgressState()

    fun elapsedMillis(): Long = SystemClock.elapsedRealtime() - startedAt
}
