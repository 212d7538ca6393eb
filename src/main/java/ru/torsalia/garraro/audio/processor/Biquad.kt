package ru.torsalia.garraro.audio.processor

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Second-order Butterworth section (Q = 1/√2) in transposed direct form II. Two of them in a row
 * make one Linkwitz–Riley 4th-order filter.
 */
internal class Biquad(cutoff: Float, sr: Int, highpass: Boolean) {
    private val b0: Float
    private val b1: Float
    private val b2: Float
    private val a1: Float
    private val a2: Float
    private var z1 = 0f
    private var z2 = 0f

    init {
        // The cutoff is kept below Nyquist so the coefficients stay stable.
        val fc = cutoff.coerceIn(1f, sr / 2f * 0.99f)
        val w0 = 2.0 * PI * fc / sr
        val alpha = sin(w0) / (2.0 * 0.7071067811865476)
        val cosW = cos(w0)
        val a0 = 1.0 + alpha
        if (highpass) {
            b0 = ((1.0 + cosW) / 2.0 / a0).toFloat()
            b1 = (-(1.0 + cosW) / a0).toFloat()
        } else {
            b0 = ((1.0 - cosW) / 2.0 / a0).toFloat()
            b1 = ((1.0 - cosW) / a0).toFloat()
        }
        b2 = b0
        a1 = (-2.0 * cosW / a0).toFloat()
        a2 = ((1.0 - alpha) / a0).toFloat()
    }

    fun process(x: Float): Float {
        val y = b0 * x + z1
        z1 = b1 * x - a1 * y + z2
        z2 = b2 * x - a2 * y
        return y
    }

    fun reset() {
        z1 = 0f
        z2 = 0f
    }
}
