/*
 * Builds and reposts a progress notification for a cache download run from counters and song names
 * that callers update before each call to updateNotification. Each call rebuilds the whole
 * notification from the current fields and posts it under the same id, so it replaces the previous
 * one. While inProgress is true the notification is ongoing and carries a stop action that sends
 * an intent back to CacheDownloadService.
 */
package app.playback

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.format.DateUtils
import androidx.core.app.NotificationCompat
import audiocache.Stopwatch
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.R
import ru.torsalia.garraro.service.CacheDownloadService

class CacheNotification(
  val service: CacheDownloadService,
  val notificationId: Int,
  val totalCount: Int
) {

  var completedCount = 0

  val elapsedTime by lazy {
    Stopwatch()
  }

  var inProgress = true

  val songNames = arrayListOf<String>()

  private val notificationManager = AppContext.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

  fun updateNotification() {
    // Newest names come first, since songNames is reversed before joining one per line.
    val songNamesFormatted = songNames.reversed().joinToString(separator = "\n")

    // Truncated to whole seconds; for example 61500 ms gives 61, shown as 01:01.
    val elapsedTimeSeconds = elapsedTime.elapsedMillis() / 1000
    val elapsedTimeFormatted = DateUtils.formatElapsedTime(elapsedTimeSeconds)

    val builder = NotificationCompat.Builder(AppContext.instance, "garraro-caches").apply {
      setSmallIcon(R.drawable.ic_vec_download)

      setContentTitle(service.getString(R.string.notification_caching_title))

      setContentText(
        if (!inProgress) {
          service.getString(R.string.notification_caching_complete, completedCount, totalCount)
        } else {
          service.getString(R.string.notification_caching_in_progress, completedCount, totalCount, elapsedTimeFormatted)
        }
      )

      val style = NotificationCompat.BigTextStyle().bigText(songNamesFormatted)

      setStyle(style)
      setProgress(totalCount, completedCount, false)

      setOngoing(inProgress)
      setCategory("progress")

      if (inProgress) {
        val intent = Intent(service, CacheDownloadService::class.java).apply {
          action = "ru.torsalia.garraro.cache-stop"
        }

        // FLAG_CANCEL_CURRENT replaces any earlier pending intent for this request, and
        // FLAG_IMMUTABLE is added only from API 23, where it exists.
        var flags = PendingIntent.FLAG_CANCEL_CURRENT

        if (Build.VERSION.SDK_INT >= 23) {
          flags = flags or PendingIntent.FLAG_IMMUTABLE
        }

        val pendingIntent = PendingIntent.getService(service, 0, intent, flags)
        addAction(R.drawable.ic_vec_round_stop, "\u041e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c", pendingIntent)
      }
    }

    val notification = builder.build()

    notificationManager.notify(notificationId, notification)
  }
}
