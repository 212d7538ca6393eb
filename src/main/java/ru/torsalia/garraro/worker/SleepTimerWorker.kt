/*
 * Stops playback when a sleep timer fires, and offers a helper that arms such a timer. The worker
 * waits for the playback controller, then stops it on the main dispatcher and stops the playback
 * service.
 */
package ru.torsalia.garraro.worker

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.player.SleepTimerCallback
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.torsalia.garraro.service.PlaybackService
import state.StateFactory

class SleepTimerWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val ctx = applicationContext
        val controller = PlaybackService.awaitController(ctx)
        withContext(Dispatchers.Main) {
            // The stop runs before the service is stopped.
            controller.stop()
        }
        ctx.stopService(Intent(ctx, PlaybackService::class.java))
        return Result.success()
    }

    companion object {
        /** The tag of the timer's work (SleepTimerCallback kind 0 sets it). */
        const val TAG = "SleepTimerWorker"

        /** Stops playback in [minutes]; a pending timer is replaced. */
        fun schedule(context: Context, minutes: Int) {
            // The minutes are converted to milliseconds, so 30 becomes 1,800,000 ms, and passed to
            // a callback built with two fresh states and kind 0.
            SleepTimerCallback(StateFactory.create(null), StateFactory.create(null), 0)(TimeUnit.MINUTES.toMillis(minutes.toLong()))
        }
    }
}
