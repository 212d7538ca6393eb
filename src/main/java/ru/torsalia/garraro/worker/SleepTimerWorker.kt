package ru.torsalia.garraro.worker

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.torsalia.garraro.service.PlaybackService

class SleepTimerWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val ctx = applicationContext
        val controller = PlaybackService.awaitController(ctx)
        // Playback is stopped through the controller on the main thread before the service itself
        // is stopped.
        withContext(Dispatchers.Main) {
            controller.stop()
        }
        ctx.stopService(Intent(ctx, PlaybackService::class.java))
        return Result.success()
    }
}
