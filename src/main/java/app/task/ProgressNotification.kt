/*
 * Builds the notification for a worker's export run from a growing list of finished titles.
 * Callers add titles or clear ongoing, and each buildNotification call reflects the state at that
 * moment, posted under the id from noti().
 */
package app.task

import android.app.Notification
import android.app.PendingIntent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.work.ListenableWorker
import ru.torsalia.garraro.R

/**
 * Notification of an export run: the finished track titles (newest first), a progress bar over
 * [total], and a cancel action while [ongoing]. The folder the tracks go to is [directoryUri].
 */
class ProgressNotification(
    private val worker: ListenableWorker,
    private val notificationId: Int,
    private val total: Int,
    val directoryUri: Uri,
    private val cancelIntent: PendingIntent
) {
    private val titles = ArrayList<String>()

    var ongoing = true

    fun noti(): Int = notificationId

    fun addTitle(title: String) {
        titles.add(title)
    }

    fun buildNotification(): Notification {
        val context = worker.applicationContext
        // done counts the titles added so far, so 3 finished out of 10 gives the title with 3 and
        // 10.
        val done = titles.size
        val builder = NotificationCompat.Builder(context, "downloads")
            .setSmallIcon(R.drawable.ic_vec_download)
            .setContentTitle(context.getString(R.string.notification_downloading_title, done, total))
            .setContentText(titles.lastOrNull())
            .setStyle(NotificationCompat.BigTextStyle().bigText(titles.reversed().joinToString("\n")))
            .setOnlyAlertOnce(true)
            .setOngoing(ongoing)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
        // Once ongoing is false, the progress bar and the cancel action are left out, and the
        // notification can be dismissed.
        if (ongoing) {
            builder.setProgress(total, done, false)
            builder.addAction(R.drawable.ic_vec_round_stop, context.getString(R.string.notification_downloading_cancel), cancelIntent)
        }
        return builder.build()
    }
}
