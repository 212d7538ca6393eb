/*
 * Adds a batch of tracks to the audio library on a JobIntentService worker thread while a
 * foreground progress notification is shown. The tracks come from the shared object registry under
 * "add_audios". onCreate registers the notification channel on Android O and later.
 * buildProgressNotification builds each update with a stop action, and onHandleWork walks the
 * list. The stop action comes back through onStartCommand and clears the volatile running flag.
 * The worker loop polls that flag only between steps, so a stop takes effect at those checkpoints.
 */
package ru.torsalia.garraro.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat
import app.config.ObjectRegistry
import app.config.Settings
import kotlinx.coroutines.runBlocking
import library.AudioLibrary
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.AudioEntity

class AddAudioService : JobIntentService() {

    /**
     * Lazy, so the lookup runs on the first progress update, which only happens inside
     * onHandleWork.
     */
    val notificationManager: NotificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onCreate() {
        super.onCreate()
        // Channels exist only from API 26. The id created here must match the one
        // buildProgressNotification passes to the builder, or updates posted on those versions
        // have no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "garraro-add",
                "Tracks adding",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val nm = AppContext.instance.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            nm.createNotificationChannel(channel)
        }
    }

    @Volatile
    var running: Boolean = true

    /**
     * i is zero-based, so the title and bar show i + 1. For i = 0 and max = 5, the title reads 1/5
     * and the bar sits at 1 of 5.
     */
    fun buildProgressNotification(i: Int, max: Int, trackName: String) : Notification {
        val builder = NotificationCompat.Builder(this, "garraro-add")
        builder.setSmallIcon(R.drawable.ic_vec_folder_move_outline)

        builder.setContentTitle("Добавление треков (${i + 1}/$max)")
        builder.setContentText(trackName)
        builder.setProgress(max, i + 1, false)
        builder.setOngoing(true)
        builder.setCategory(NotificationCompat.CATEGORY_PROGRESS)

        // The stop button sends a STOP-action intent back to this same service.
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0. The
        // immutability flag is only added from API 23, where it exists.
        val intent = Intent(this, AddAudioService::class.java)
        intent.action = "ru.torsalia.garraro.action.STOP"
        val pendingIntent = PendingIntent.getService(
            this,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_IMMUTABLE or
                    PendingIntent.FLAG_CANCEL_CURRENT
            else
                PendingIntent.FLAG_CANCEL_CURRENT
        )

        builder.addAction(R.drawable.ic_vec_round_stop, "Остановить", pendingIntent)
        return builder.build()
    }

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Intents without the STOP action get JobIntentService's normal handling. START_NOT_STICKY
     * keeps the system from restarting the service after the stop.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent == null || intent.action != "ru.torsalia.garraro.action.STOP")
            return super.onStartCommand(intent, flags, startId)

        running = false
        stopForeground(true)
        stopSelf()
        return START_NOT_STICKY
    }

    override fun onHandleWork(intent: Intent) {
        val objects = ObjectRegistry.objects
        // The non-null assertion makes a missing "add_audios" entry throw. An empty list returns
        // before any foreground notification is posted.
        val tracks = objects["add_audios"]!! as List<AudioEntity>
        if (tracks.isEmpty())
            return

        // Every later update uses the same id, so each notify replaces this notification instead
        // of adding another.
        startForeground(1319, buildProgressNotification(0, tracks.size, "Добавляем треки..."))
        for ((i, track) in tracks.withIndex()) {
            Thread.sleep(500)
            val userId = Settings.getUserId2()

            // A title and artist pair already stored for this user is reported and skipped. This
            // branch runs before the running check, so duplicates are still reported after a stop
            // is requested.
            val audios = AppContext.database.getAudioDao().isAudioExists(userId, track.title, track.artist)
            if (!audios.isNullOrEmpty()) {
                val someText = track.title + " уже в библиотеке"
                val notification = buildProgressNotification(i, tracks.size, someText)
                notificationManager.notify(1319, notification)
                continue
            }

            if (!running)
                return

            // runBlocking holds the worker thread until the suspending add returns, so tracks are
            // added one at a time in list order.
            runBlocking {
                AudioLibrary.add(this@AddAudioService, track)
            }
            // The flag is checked again after the add finishes, so a stop during the add ends the
            // loop.
            if (!running)
                return

            val notification = buildProgressNotification(i, tracks.size, track.toString())
            notificationManager.notify(1319, notification)
        }
    }

}
