package ru.torsalia.garraro

import android.media.MediaExtractor
import android.media.MediaFormat
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource

/**
 * What the device's media extractor does with an MP3 file (Robolectric's knows only the tracks a test adds): it
 * skips an ID3v2 tag, reads the first MPEG audio frame's header and gives one audio track with that frame's
 * bitrate, sample rate and channels. A test or run takes it with `@Config(shadows = [MpegExtractor::class])`.
 */
@Implements(MediaExtractor::class)
class MpegExtractor : ShadowMediaExtractor() {

    @Implementation
    override fun setDataSource(path: String) {
        val data = File(path).readBytes()
        var at = if (data.size > 10 && String(data, 0, 3) == "ID3") {
            10 + (data[6].toInt() shl 21 or (data[7].toInt() shl 14) or (data[8].toInt() shl 7) or data[9].toInt())
        } else 0
        while (at + 3 < data.size && !(data[at] == 0xff.toByte() && data[at + 1].toInt() and 0xe0 == 0xe0)) at++
        if (at + 3 < data.size) {
            val mpeg1 = data[at + 1].toInt() and 0x18 == 0x18
            val kbps = (if (mpeg1) LAYER3_MPEG1 else LAYER3_MPEG2)[(data[at + 2].toInt() shr 4) and 15]
            val rate = intArrayOf(44100, 48000, 32000, 0)[(data[at + 2].toInt() shr 2) and 3] / (if (mpeg1) 1 else 2)
            val channels = if ((data[at + 3].toInt() shr 6) and 3 == 3) 1 else 2
            val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_MPEG, rate, channels)
            format.setInteger(MediaFormat.KEY_BIT_RATE, kbps * 1000)
            addTrack(DataSource.toDataSource(path), format, ByteArray(0))
        }
        super.setDataSource(path)
    }

    private companion object {
        val LAYER3_MPEG1 = intArrayOf(0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0)
        val LAYER3_MPEG2 = intArrayOf(0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160, 0)
    }
}
