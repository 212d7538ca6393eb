/*
 * Decides for each flux value whether it stands out from recent history. Values go into a ring
 * buffer, and a value counts as a peak when it exceeds the window median plus sigma times the
 * median absolute deviation. After a peak, later calls return false for a cooldown period.
 */
package ru.torsalia.garraro.audio.processor

import androidx.annotation.Keep
import kotlin.math.abs
import kotlin.math.max

@Keep
internal class FluxGate(
    private val fps: Int,
    lookbackSec: Float = 1.2f,
    private val sigma: Float = 3.0f,
    refractoryMs: Int = 120
) {
    private val size = max(16, (fps * lookbackSec).toInt())
    private val hist = FloatArray(size)
    private val scratch = FloatArray(size)
    private var idx = 0
    private var count = 0
    /**
     * With fps 60 and 120 ms this is 7 calls; history keeps filling during cooldown.
     */
    private val cooldownFrames = max(1, (refractoryMs / 1000f * fps).toInt())
    private var cooldown = 0

    fun clear() {
        count = 0
        idx = 0
        cooldown = 0
    }

    fun update(flux: Float): Boolean {
        hist[idx] = flux
        idx = (idx + 1) % size
        if (count < size) count++

        if (cooldown > 0) { cooldown--; return false }
        if (count < 8) return false

        var i = (idx - count + size) % size
        for (k in 0 until count) { scratch[k] = hist[i]; i = (i + 1) % size }
        scratch.sort(0, count)

        val median = scratch[count / 2]

        for (k in 0 until count) scratch[k] = abs(scratch[k] - median)
        scratch.sort(0, count)

        var mad = scratch[count / 2]
        if (mad < 1e-6f) mad = 1e-6f

        val thr = median + sigma * mad
        val isPeak = flux > thr
        if (isPeak) cooldown = cooldownFrames
        return isPeak
    }
}
