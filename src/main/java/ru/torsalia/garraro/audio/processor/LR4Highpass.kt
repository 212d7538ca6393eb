package ru.torsalia.garraro.audio.processor

import androidx.annotation.Keep

/**
 * Linkwitz–Riley 4th-order high-pass: two Butterworth sections at the same cutoff.
 */
@Keep
internal class LR4Highpass(cutoff: Float, sr: Int) {
    private val first = Biquad(cutoff, sr, true)
    private val second = Biquad(cutoff, sr, true)

    fun process(x: Float): Float = second.process(first.process(x))

    fun reset() {
        first.reset()
        second.reset()
    }
}
