package ru.torsalia.garraro.audio.processor

import androidx.annotation.Keep

/**
 * Linkwitz–Riley 4th-order low-pass: two Butterworth sections at the same cutoff.
 */
@Keep
internal class LR4Lowpass(cutoff: Float, sr: Int) {
    private val first = Biquad(cutoff, sr, false)
    private val second = Biquad(cutoff, sr, false)

    fun process(x: Float): Float = second.process(first.process(x))

    fun reset() {
        first.reset()
        second.reset()
    }
}
