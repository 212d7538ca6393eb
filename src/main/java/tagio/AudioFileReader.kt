package tagio

import java.io.File
import org.jaudiotagger.audio.AudioFile
import org.jaudiotagger.audio.AudioFileIO

/** Reads an audio file with jaudiotagger (AudioFileIO). */
object AudioFileReader {
    fun read(file: File): AudioFile = AudioFileIO.read(file)
}
