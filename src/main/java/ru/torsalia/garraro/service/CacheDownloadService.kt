/*
 * Downloads tracks into the app's music cache on a JobIntentService worker. The intent either
 * carries a single track, or the work takes a batch once from the shared object registry under
 * "audios". cacheTrack handles one track and reports each stage through broadcastCacheState, a
 * local broadcast. The NotificationReceiver registered in onCreate hears these broadcasts until
 * onDestroy. Batch runs also drive a CacheNotification that counts finished tracks. A cache-stop
 * intent clears the volatile running flag, which the batch loop checks before each track.
 */
package ru.torsalia.garraro.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Parcelable
import android.os.Process
import androidx.core.app.JobIntentService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.config.ObjectRegistry
import app.playback.CacheNotification
import progress.ProgressState
import receiver.NotificationReceiver
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.AudioEntity
import util.AudioUtils

@Suppress("DEPRECATION")
class CacheDownloadService : JobIntentService() {

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel name comes from a string resource, so it follows the device locale.
            val strings = R.string.notification_channel_cache_downloader
            val strId = getString(strings)

            val channel = NotificationChannel(
                "garraro-caches",
                strId,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val nm = AppContext.instance.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            nm.createNotificationChannel(channel)
        }

        // Created and registered here and unregistered in onDestroy, so the lateinit field must be
        // set before onDestroy can run.
        notificationReceiver = NotificationReceiver(this)

        val manager = LocalBroadcastManager.getInstance(this)
        val filter = IntentFilter("ru.torsalia.garraro.cache-state")
        manager.registerReceiver(notificationReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()

        val manager = LocalBroadcastManager.getInstance(this)
        manager.unregisterReceiver(notificationReceiver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent == null || intent.action != "ru.torsalia.garraro.cache-stop")
            return super.onStartCommand(intent, flags, startId)

        // A track already inside cache.put finishes first; the batch loop only sees the cleared
        // flag before starting its next track.
        running = false
        stopForeground(true)
        stopSelf()
        return super.onStartCommand(intent, flags, startId)
    }

    lateinit var notificationReceiver: NotificationReceiver
    @Volatile
    var running: Boolean = true

    override fun onHandleWork(intent: Intent) {
        // Priority 10 is Android's background thread priority, which lowers the downloads'
        // scheduling weight against the UI.
        Process.setThreadPriority(10)

        val singleAudio = intent.getParcelableExtra<AudioEntity>("audio")
        val startedFromNotification = intent.getBooleanExtra("notify", false)
        if (singleAudio != null) {
            // The single "notify" extra sets all three flags. With true, loading, completion and
            // error notices are all shown; with false, none are shown.
            cacheTrack(singleAudio, startedFromNotification, startedFromNotification, startedFromNotification)
            return
        }

        val objects = ObjectRegistry.objects
        val tracks = objects["audios"] as List<AudioEntity>?
        objects.remove("audios")
        if (tracks == null) return

        val cacheNotification = CacheNotification(this, batchId++, tracks.size)
        cacheNotification.updateNotification()

        for (track in tracks) {
            // A stop leaves the notification in a finished state showing whatever count was
            // reached.
            if (!running) {
                cacheNotification.inProgress = false
                cacheNotification.updateNotification()
                return
            }

            // Batches show only error notices. Only tracks that were actually downloaded are
            // counted, because cached, sourceless and failed tracks return false. For 10 tracks
            // with 3 already cached, the count ends at 7.
            if (cacheTrack(track, false, false, true)) {
                val songName = track.toString()
                val elapsedSongNames = cacheNotification.songNames
                elapsedSongNames.add(songName)
                // completedCount always equals the size of songNames, and the same number is
                // copied into the ProgressState held by elapsedTime.
                cacheNotification.completedCount = elapsedSongNames.size
                (cacheNotification.elapsedTime.value as ProgressState).completed = cacheNotification.completedCount

                cacheNotification.updateNotification()
            }
        }
        cacheNotification.inProgress = false
        cacheNotification.updateNotification()
    }

    // showLoading - показывать ли уведомление, пока трек загружается
    // showComplete - показывать ли уведомление, если трек загружен
    // showError - показывать ли уведомление каждый раз при ошибке
    fun cacheTrack(
        track: AudioEntity,
        showLoading: Boolean,
        showComplete: Boolean,
        showError: Boolean
    ): Boolean {

        val cache = AppContext.musicCache

        // Skipped tracks return false without any broadcast, so no notice appears for them.
        if (cache.isCached(track) || track.source().isEmpty()) {
            return false
        }

        // State 0 is sent before the download, 1 after cache.put succeeds and 2 if it throws. The
        // exception is logged and not rethrown, so one failing track doesn't end a batch.
        broadcastCacheState(track, 0, showLoading)
        return try {
            cache.put(track)
            broadcastCacheState(track, 1, showComplete)
            true
        } catch (ex: Exception) {
            AudioUtils.logError(this, ex)
            broadcastCacheState(track, 2, showError)
            false
        }
    }

    companion object {
        /**
         * Grows by one with each batch run by any instance while the process lives, giving each
         * batch's notification its own number.
         */
        var batchId = 95000

        @JvmStatic
        fun broadcastCacheState(track: AudioEntity, state: Int, notify: Boolean) {
            val intent = Intent("ru.torsalia.garraro.cache-state")
            intent.putExtra("state", state)
            intent.putExtra("audio", track as Parcelable)
            intent.putExtra("notify", notify)
            LocalBroadcastManager.getInstance(AppContext.instance).sendBroadcast(intent)
        }
    }
}
