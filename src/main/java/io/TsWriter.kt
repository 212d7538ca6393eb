package io

import java.io.OutputStream

/** Writes the audio samples taken out of the TS segments, one after another, to [output]. */
class TsWriter(private val output: OutputStream) {
    fun write(data: ByteArray, offset: Int, length: Int) {
        output.write(data, offset, length)
    }
}
