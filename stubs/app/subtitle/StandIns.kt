// Stand-in for a library internal reached only by kinds of the merged class app.auth.MultiTypeDelegate that nothing in the build constructs; the library itself never calls it here.
package app.subtitle

class SubtitleSample(startTimeUs: Long, data: ByteArray)

class TimedCues {
    @JvmField val startTimeUs: Long = 0L
    @JvmField val cues: Any? = null
    @JvmField val durationUs: Long = 0L
    @JvmField val endTimeUs: Long = 0L
}

class SubtitleReader {
    @JvmField val samples: MutableList<SubtitleSample> = ArrayList()
    @JvmField val seekTimeUs: Long = 0L

    fun writeSample(sample: SubtitleSample) {
    }
}
