/*
 * Works as a one-argument callback whose behavior depends on kind. For kind 0 the argument is a
 * delay in milliseconds: it schedules a uniquely named one-shot SleepTimerWorker through
 * WorkManager, sets running to true and handler to false, then shows a toast. Any other kind casts
 * the argument to a String, stores it in running and clears handler to null.
 */
package app.player

import android.widget.Toast
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import j1.z0_2
import java.util.concurrent.TimeUnit
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.worker.SleepTimerWorker

class SleepTimerCallback(
    val running: z0_2,
    val handler: z0_2,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val remote = p1 as Long

                // One-shot work request tagged "SleepTimerWorker" that starts after the given delay.
                val builder = OneTimeWorkRequest.Builder(SleepTimerWorker::class.java)
                builder.addTag("SleepTimerWorker")
                val unit = TimeUnit.MILLISECONDS
                builder.setInitialDelay(remote, unit)
                // Rejects a delay that would overflow when added to the current wall-clock time;
                // for a delay of Long.MAX_VALUE the left side is always smaller, so the exception
                // is thrown before build().
                if (Long.MAX_VALUE - System.currentTimeMillis() <= unit.toMillis(remote)) {
                    throw IllegalArgumentException("The given initial delay is too large and will cause an overflow!")
                }
                val request = builder.build()

                // ExistingWorkPolicy.REPLACE under the name "sleep_timer" replaces any pending
                // timer with this request, so only the newest delay stays scheduled.
                WorkManager.getInstance(AppContext.context)
                    .enqueueUniqueWork("sleep_timer", ExistingWorkPolicy.REPLACE, request)

                // Both held values are updated only after enqueueing, so a thrown overflow leaves
                // them untouched.
                running.value = true

                handler.value = false

                Toast.makeText(AppContext.context, "Таймер установлен. Доброй ночи!", Toast.LENGTH_SHORT).show()

                return Unit
            }

            1 -> {
                val it = p1 as String

                running.value = it

                // The also block runs after running is set, so handler is cleared after the new
                // string is stored, and the result is still Unit.
                return Unit.also {
                    handler.value = null
                }
            }

            else -> {
                val it = p1 as String

                running.value = it

                return Unit.also {
                    handler.value = null
                }
            }
        }
    }
}
