package ru.torsalia.garraro

import android.media.MediaCodecInfo
import android.media.MediaCrypto
import android.media.MediaFormat
import android.view.Surface
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import java.nio.ByteBuffer
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * The device's audio that Robolectric lacks, for the player under test: an MP3 decoder in the codec list. It
 * stands in for the device's decoder and gives each MPEG audio frame its length of 16-bit PCM; the served
 * tracks (silent frames, stubs/server/Media.kt) decode to silence, which it writes. Robolectric's AudioTrack
 * takes the PCM as the output.
 */
object AudioDevice {

    private const val DECODER = "stand-in.audio.mpeg.decoder"

    fun install() {
        val format = MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_MPEG) }
        val capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(format)
            .setIsEncoder(false)
            .build()
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName(DECODER).setIsEncoder(false).setCapabilities(capabilities).build()
        )
        ShadowMediaCodec.addDecoder(DECODER, ShadowMediaCodec.CodecConfig(8192, 1152 * 2 * 2, MpegFrames()))
        MediaCodecUtil.clearDecoderInfoCache()
    }

    /** One MPEG audio frame in, its samples (per channel: 384 for layer I, 1152 for layer II and MPEG-1 layer III, else 576) out. */
    private class MpegFrames : ShadowMediaCodec.CodecConfig.Codec {
        private var channels = 2

        override fun onConfigured(format: MediaFormat, surface: Surface?, crypto: MediaCrypto?, flags: Int) {
            if (format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
        }

        override fun process(input: ByteBuffer, output: ByteBuffer) {
            if (input.remaining() < 4) {
                input.position(input.limit())
                return
            }
            val header = input.get(input.position() + 1).toInt()
            val version = (header shr 3) and 3
            val samples = when ((header shr 1) and 3) {
                3 -> 384
                2 -> 1152
                else -> if (version == 3) 1152 else 576
            }
            input.position(input.limit())
            output.put(ByteArray(samples * channels * 2))
        }
    }
}
