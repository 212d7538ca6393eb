package ru.torsalia.garraro.audio.processor

import androidx.annotation.Keep
import kotlin.math.exp

/**
 * One-pole peak follower: rises with the attack time constant and falls with the release one.
 */
@Keep
internal class EnvelopeFollower(attackMs: Float, releaseMs: Float, sr: Int) {
    private val attack = coefficient(attackMs, sr)
    private val release = coefficient(releaseMs, sr)
    private var env = 0f

    fun process(x: Float): Float {
        val c = if (x > env) attack else release
        env = x + c * (env - x)
        return env
    }

    fun reset() {
        env = 0f
    }

    private fun coefficient(ms: Float, sr: Int): Float =
        if (ms <= 0f) 0f else exp(-1.0 / (ms / 1000.0 * sr)).toFloat()
}
