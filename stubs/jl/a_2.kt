// Stand-in for OkHttp's internal utilities (UTC time zone), reached only by HttpDateParser.
package jl

import java.util.TimeZone

/** e is the UTC time zone. */
object a_2 {
    @JvmField val e: TimeZone = TimeZone.getTimeZone("GMT")
}
