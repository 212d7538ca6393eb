/*
 * Formats a millisecond position as clock text through media3's Util, reusing the caller's builder
 * and formatter.
 */
package app.media

import androidx.media3.common.util.Util
import java.util.Formatter

object ClockUtils {
    /** media3's time text, e.g. 215000 ms gives "3:35". */
    @JvmStatic
    fun getStringForTime(builder: StringBuilder, formatter: Formatter, timeMs: Long): String =
        Util.getStringForTime(builder, formatter, timeMs)
}
