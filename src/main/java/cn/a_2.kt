package cn

import java.util.logging.Logger

/** jaudiotagger's logger holder (AudioFile.logger). */
object a_2 {
    @JvmField
    val c: Logger = Logger.getLogger("org.jaudiotagger.audio")
}
