package netutil

import okhttp3.internal.checkDuration
import java.util.concurrent.TimeUnit

object Timeouts {
    /** A timeout of [seconds] in milliseconds, checked the way OkHttp's builder checks it. */
    fun toTimeout(seconds: Long): Int = checkDuration("timeout", seconds, TimeUnit.SECONDS)
}
