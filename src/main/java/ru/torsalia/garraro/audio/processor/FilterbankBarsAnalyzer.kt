/*
 * Turns PCM buffers into per-band level bars and a shared beat flag, published on the bars flow.
 * flush sets the format, builds new filters, envelope followers, percentile trackers and a
 * FluxGate into a State, and restarts a coroutine that reads inQueue. handleBuffer converts bytes
 * to floats and sends them to inQueue, so flush must run first or buffers wait with no reader.
 * Every hop of mono frames yields one RhythmicState, with levels scaled against each band's
 * percentile tracker and one beat decision from the FluxGate.
 */
package ru.torsalia.garraro.audio.processor

import android.media.AudioFormat
import androidx.annotation.Keep
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@Keep
class FilterbankBarsAnalyzer(
    private val scope: CoroutineScope,
    private val fps: Int = 60,
    private val bands: FloatArray = floatArrayOf(80f, 320f, 2500f)
) {
    private var sr = 48_000
    private var ch = 2
    private var encoding = 0

    /**
     * Volatile because flush swaps in a new channel that handleBuffer may read from another
     * thread; CONFLATED keeps only the newest unread buffer, so a lagging loop skips buffers
     * instead of queuing them.
     */
    @Volatile
    var inQueue = Channel<FloatArray>(Channel.CONFLATED)

    private var job: Job? = null

    data class RhythmicState(
        val levels: FloatArray,
        val beats: BooleanArray
    ) {
        /**
         * Arrays compare by identity by default, so equality is redefined over their contents.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as RhythmicState

            if (!levels.contentEquals(other.levels)) return false
            if (!beats.contentEquals(other.beats)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = levels.contentHashCode()
            result = 31 * result + beats.contentHashCode()
            return result
        }
    }

    /**
     * Holds everything one processLoop run mutates; each flush builds a new one, so a cancelled
     * loop and its successor never share filter or history state.
     */
    internal data class State(
        val ch: Int,
        val hop: Int,
        val bandCount: Int,
        val hp: Array<LR4Highpass>,
        val lp: Array<LR4Lowpass>,
        val env: Array<EnvelopeFollower>,
        val p95: Array<SlidingPercentile>,
        val fluxGate: FluxGate,
        val bandSignals: FloatArray,
        val currentEnergies: FloatArray,
        val prevEnergies: FloatArray,
        val outputLevels: FloatArray,
        val outputBeats: BooleanArray
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as State

            if (ch != other.ch) return false
            if (hop != other.hop) return false
            if (bandCount != other.bandCount) return false
            if (!hp.contentEquals(other.hp)) return false
            if (!lp.contentEquals(other.lp)) return false
            if (!env.contentEquals(other.env)) return false
            if (!p95.contentEquals(other.p95)) return false
            if (fluxGate != other.fluxGate) return false
            if (!bandSignals.contentEquals(other.bandSignals)) return false
            if (!currentEnergies.contentEquals(other.currentEnergies)) return false
            if (!prevEnergies.contentEquals(other.prevEnergies)) return false
            if (!outputLevels.contentEquals(other.outputLevels)) return false
            if (!outputBeats.contentEquals(other.outputBeats)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = ch
            result = 31 * result + hop
            result = 31 * result + bandCount
            result = 31 * result + hp.contentHashCode()
            result = 31 * result + lp.contentHashCode()
            result = 31 * result + env.contentHashCode()
            result = 31 * result + p95.contentHashCode()
            result = 31 * result + fluxGate.hashCode()
            result = 31 * result + bandSignals.contentHashCode()
            result = 31 * result + currentEnergies.contentHashCode()
            result = 31 * result + prevEnergies.contentHashCode()
            result = 31 * result + outputLevels.contentHashCode()
            result = 31 * result + outputBeats.contentHashCode()
            return result
        }
    }

    /**
     * replay = 1 gives new collectors the latest state; if subscribers lag past the 4 extra slots,
     * tryEmit fails and that frame is lost.
     */
    private val _bars = MutableSharedFlow<RhythmicState>(replay = 1, extraBufferCapacity = 4)
    val bars: SharedFlow<RhythmicState> = _bars.asSharedFlow()

    /**
     * flush sets this to the edge count minus one, and the loop uses this field to iterate bands.
     */
    private var bandCount = 4
    private val beatJumpAmount = 0.2f

    /**
     * Lower bands weigh more in the flux sum, so rises in bass energy drive beat detection most;
     * every band past index 2 gets 0.5.
     */
    private fun weight(i: Int) = when (i) {
        0 -> 2.0f
        1 -> 1.4f
        2 -> 0.8f
        else -> 0.5f
    }

    fun flush(sr: Int, channels: Int, encoding: Int) {
        this.sr = sr
        ch = channels.coerceAtLeast(1)
        this.encoding = encoding

        // With the default bands the edges are 20, 80, 320, 2500 and sr/2, giving 4 bands, where
        // band b runs from edges[b] to edges[b+1].
        val edges = ArrayList<Float>(bands.size + 2).apply {
            add(20f)
            bands.forEach { add(it) }
            add(sr / 2f)
        }
        bandCount = edges.size - 1

        val hps = Array(bandCount) { LR4Highpass(edges[it], sr) }
        val lps = Array(bandCount) { LR4Lowpass(edges[it + 1], sr) }
        // Attack lengthens and release shortens from the lowest band to the highest; bands past
        // index 2 share the last setting.
        val fws = Array(bandCount) {
            when (it) {
                0 -> EnvelopeFollower(attackMs = 25f, releaseMs = 200f, sr = sr)
                1 -> EnvelopeFollower(attackMs = 30f, releaseMs = 180f, sr = sr)
                2 -> EnvelopeFollower(attackMs = 35f, releaseMs = 140f, sr = sr)
                else -> EnvelopeFollower(attackMs = 40f, releaseMs = 110f, sr = sr)
            }
        }

        repeat(bandCount) {
            hps[it].reset()
            lps[it].reset()
            fws[it].reset()
        }

        val percentiles = Array(bandCount) { SlidingPercentile(lookbackSec = 1.6f, fps = fps, releaseMul = 0.95f) }
        val fluxGate = FluxGate(fps = fps, lookbackSec = 1.2f, sigma = 3.0f, refractoryMs = 120)

        // hop is the number of frames per emitted state, for example 48000 / 60 = 800, never below
        // 64.
        val state = State(
            ch = channels.coerceAtLeast(1),
            hop = (sr / fps).coerceAtLeast(64),
            bandCount = bandCount,
            hp = hps,
            lp = lps,
            env = fws,
            p95 = percentiles,
            fluxGate = fluxGate,
            bandSignals = FloatArray(bandCount),
            currentEnergies = FloatArray(bandCount),
            prevEnergies = FloatArray(bandCount),
            outputLevels = FloatArray(bandCount),
            outputBeats = BooleanArray(bandCount)
        )

        // The old loop is cancelled before the channel is replaced, so only one loop reads the new
        // inQueue.
        job?.cancel()
        inQueue = Channel(Channel.CONFLATED)

        job = scope.launch(Dispatchers.Default) {
            processLoop(inQueue, state)
        }
    }

    // Downmixes each frame to mono, splits it into bands and emits levels once per hop.
    private suspend fun processLoop(input: Channel<FloatArray>, state: State) {
        // Counts frames since the last emit and persists across buffers, so hops need not line up
        // with buffer edges; samples beyond the last whole frame (size % ch) are skipped.
        var inAcc = 0

        for (samples in input) {
            val frames = samples.size / state.ch
            var i = 0

            for (frame in 0 until frames) {
                val channels = state.ch
                var sum = 0f
                for (c in 0 until channels) {
                    sum += samples[i++]
                }
                val mono = sum / state.ch

                for (b in 0 until bandCount) {
                    // Each band signal is the mono sample passed through that band's highpass and
                    // then its lowpass.
                    state.bandSignals[b] = state.lp[b].process(state.hp[b].process(mono))
                }
                for (b in 0 until bandCount) {
                    state.currentEnergies[b] = state.env[b].process(abs(state.bandSignals[b]))
                }

                inAcc++
                if (inAcc >= state.hop) {
                    // Only rises count: band 0 going from 0.3 to 0.4 adds 0.1 * 2.0 = 0.2, while
                    // any drop adds 0.
                    var flux = 0f
                    for (b in 0 until bandCount) {
                        var d = state.currentEnergies[b] - state.prevEnergies[b]
                        if (d < 0f) d = 0f
                        val w = weight(b)
                        flux += d * w
                        state.prevEnergies[b] = state.currentEnergies[b]
                    }

                    // One gate decision is shared by all bands.
                    val isBeat = state.fluxGate.update(flux)
                    for (b in 0 until bandCount) {
                        state.outputBeats[b] = isBeat
                    }

                    for (b in 0 until bandCount) {
                        state.p95[b].add(state.currentEnergies[b])
                        val p = state.p95[b].valueOr(0f)
                        // The level is energy relative to the tracker's value, left at 0 when that
                        // value is near zero, then clipped to 0..1.
                        val rel = if (p > 1e-7f) (state.currentEnergies[b] / p) else 0f
                        var bar = rel.coerceIn(0f, 1f)
                        // On a beat only bands 0 and 1 jump: a level of 0.7 becomes 0.9 and 0.9 is
                        // capped at 1.
                        if (isBeat && b < 2) {
                            if (beatJumpAmount > 0f) {
                                bar = min(1f, bar + beatJumpAmount)
                            }
                        }
                        state.outputLevels[b] = bar
                    }

                    // The arrays are copied because the State arrays are overwritten on the next
                    // hop.
                    _bars.tryEmit(
                        RhythmicState(
                            levels = state.outputLevels.copyOf(),
                            beats = state.outputBeats.copyOf()
                        )
                    )
                    inAcc = 0
                }
            }
        }
    }

    fun handleBuffer(buffer: ByteBuffer) {
        // Any other encoding drops the buffer.
        val fa = when (encoding) {
            AudioFormat.ENCODING_PCM_16BIT -> {
                // duplicate leaves the caller's buffer position untouched; little-endian is forced
                // whatever the buffer's own order, and dividing by 32768 maps 16-bit samples into
                // -1 up to just under 1.
                val sb = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
                FloatArray(sb.remaining()) { sb.get().toFloat() / 32768f }
            }
            AudioFormat.ENCODING_PCM_FLOAT -> {
                val fb = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN).asFloatBuffer()
                FloatArray(fb.remaining()).also { fb.get(it) }
            }
            else -> return
        }
        // trySend never suspends here; on a conflated channel it replaces any buffer the loop has
        // not yet taken.
        inQueue.trySend(fa)
    }
}
