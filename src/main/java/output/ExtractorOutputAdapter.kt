/*
 * Formats, seek maps and sample timing are ignored, so the writer receives only the raw payload
 * bytes of the kept tracks, in the order the extractor delivers them.
 */
package output

import androidx.media3.common.C
import androidx.media3.common.DataReader
import androidx.media3.common.Format
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import io.TsWriter

/**
 * The extractor's output when remuxing: the sample data of audio tracks goes to [writer] as it
 * is parsed, every other track is dropped. The kind argument is not used.
 */
class ExtractorOutputAdapter(@JvmField val kind: Int, private val writer: TsWriter) : ExtractorOutput {

    /**
     * Each call makes a new writer, and whether its bytes are kept is fixed once from the track
     * type.
     */
    override fun track(id: Int, type: Int): TrackOutput = SampleWriter(type == C.TRACK_TYPE_AUDIO)

    override fun endTracks() {}

    override fun seekMap(seekMap: SeekMap) {}

    private inner class SampleWriter(private val keep: Boolean) : TrackOutput {
        /**
         * Reads from a DataReader pass through this 4096-byte buffer, so one call takes at most
         * 4096 bytes; for example, length 10000 is consumed over three calls (4096, 4096, 1808).
         */
        private val buffer = ByteArray(4096)

        override fun format(format: Format) {}

        override fun sampleData(input: DataReader, length: Int, allowEndOfInput: Boolean, sampleDataPart: Int): Int {
            val read = input.read(buffer, 0, minOf(length, buffer.size))
            // End of input is passed back only when the caller allows it; otherwise the read ends
            // with EOFException.
            if (read == C.RESULT_END_OF_INPUT) {
                if (allowEndOfInput) return C.RESULT_END_OF_INPUT
                throw java.io.EOFException()
            }
            if (keep) writer.write(buffer, 0, read)
            return read
        }

        override fun sampleData(data: ParsableByteArray, length: Int, sampleDataPart: Int) {
            if (keep) writer.write(data.data, data.position, length)
            // The position is advanced by length whether or not the bytes were written, so the
            // caller's array always points past the consumed sample.
            data.skipBytes(length)
        }

        override fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: TrackOutput.CryptoData?) {}
    }
}
