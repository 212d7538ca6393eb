package ru.torsalia.garraro.audio.processor

import androidx.annotation.Keep
import kotlin.math.max

/**
 * 95th percentile of the last lookbackSec·fps values. The reported value falls by at most
 * releaseMul per added value, so a quiet passage lowers the reference gradually.
 */
@Keep
internal class SlidingPercentile(lookbackSec: Float, fps: Int, private val releaseMul: Float) {
    private val size = max(8, (lookbackSec * fps).toInt())
    private val hist = FloatArray(size)
    private val scratch = FloatArray(size)
    private var idx = 0
    private var count = 0
    private var held = 0f

    fun add(value: Float) {
        hist[idx] = value
        idx = (idx + 1) % size
        if (count < size) count++

        for (k in 0 until count) scratch[k] = hist[k]
        scratch.sort(0, count)
        val p = scratch[((count - 1) * 95) / 100]
        held = max(p, held * releaseMul)
    }

    fun valueOr(default: Float): Float = if (count == 0) default else held
}
