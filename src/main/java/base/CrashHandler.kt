package base

import android.util.Log

/**
 * Logs an uncaught exception and hands it on to the handler that was installed before
 * (the platform's, which ends the process).
 */
class CrashHandler(private val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("CrashHandler", "Uncaught exception in thread " + thread.name, throwable)
        previous?.uncaughtException(thread, throwable)
    }
}
