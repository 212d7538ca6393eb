// Stand-in for OkHttp's cookie-date patterns (private in OkHttp's Cookie), reached only by HttpDateParser.
package hl

import java.util.regex.Pattern

/** j the year, k the month, l_2 the day of the month, m the time of a cookie's expiry date. */
object q_2 {
    @JvmField val j: Pattern = Pattern.compile("(\\d{2,4})[^\\d]*")
    @JvmField val k: Pattern = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")
    @JvmField val l_2: Pattern = Pattern.compile("(\\d{1,2})[^\\d]*")
    @JvmField val m: Pattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")
}
