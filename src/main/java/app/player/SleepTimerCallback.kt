package app.player

import android.support.v4.media.session.b0_2
import android.widget.Toast
import j1.z0_2
import java.util.concurrent.TimeUnit
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.worker.SleepTimerWorker

class SleepTimerCallback(
    val running: z0_2<Any?>,
    val handler: z0_2<Any?>,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val remote = p1 as Long

                // One-shot work request tagged "SleepTimerWorker" that starts after the given delay.
                val builder = b0_2(SleepTimerWorker::class.java)
                (builder.e as MutableSet<Any?>).add("SleepTimerWorker")
                val unit = TimeUnit.MILLISECONDS
                (builder.d as pa.q_2).g = unit.toMillis(remote)
                // This rejects any delay where now plus delay would reach Long.MAX_VALUE, so a
                // delay of Long.MAX_VALUE itself always fails.
                if (Long.MAX_VALUE - System.currentTimeMillis() <= (builder.d as pa.q_2).g) {
                    throw IllegalArgumentException("The given initial delay is too large and will cause an overflow!")
                }
                val request = builder.k()

                ha.q_2.d(AppContext.context)
                    .b("sleep_timer", 1, request)

                // State changes only after the request is enqueued, so a throw above leaves
                // running and handler untouched. Kind 0 writes a Boolean into running.
                running.value = true

                handler.value = false

                Toast.makeText(AppContext.context, "Таймер установлен. Доброй ночи!", Toast.LENGTH_SHORT).show()

                return Unit
            }

            // Kind 1 and every other kind act the same way: running takes the string and handler
            // is cleared to null.
            1 -> {
                val it = p1 as String

                running.value = it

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
