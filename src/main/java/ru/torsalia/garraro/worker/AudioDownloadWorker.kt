/*
 * Exports a list of audio tracks into a user-chosen document tree while running as a foreground
 * worker. The track list comes from the object registry, and the target directory comes from
 * settings. Each track is read from the persistent cache if present, or downloaded into a
 * temporary cache, and then written as a new document. A progress notification gains one line per
 * track, and a summary notification is posted once the loop finishes without cancellation.
 */
package ru.torsalia.garraro.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.provider.DocumentsContract
import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.cache.CacheManager
import app.config.ObjectRegistry
import app.config.Settings
import app.task.ProgressNotification
import audiocache.AudioCacheHelper
import java.io.File
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.AudioEntity

class AudioDownloadWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    private val persistentCache = CacheManager(AudioCacheHelper.getCacheDir())
    private val tempCache = CacheManager(File(context.cacheDir, "temp_cache"))
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * A failing track does not stop the loop, so the result is success even when every export
     * failed; failure is returned only when no track list is registered.
     */
    override suspend fun doWork(): Result {
        // Permission
        val directoryUri = Settings.getMusicDownloadUri2()?.toUri()
        ?.also {
            // This persists the read/write permission for the music directory
            applicationContext.contentResolver.takePersistableUriPermission(
                it,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        } ?: throw IllegalStateException("Music directory is not set")


        // Tracks with an empty source or without available cache are dropped before counting, so
        // the notification total matches the export loop.
        val tracks = (ObjectRegistry.getObject("audio_list") as List<AudioEntity>?)
            ?.filter { it.source().isNotEmpty() }
            ?.filter { it.availableCache() }
        ?: return Result.failure()

        // For example, a list hash of 42 gives id 155042 for the foreground notification and
        // 155043 for the final summary.
        val notiId = 155_000 + tracks.hashCode()

        var progress = ProgressNotification(
            this,
            notiId,
            tracks.size,
            directoryUri,
            WorkManager.getInstance(applicationContext)
                .createCancelPendingIntent(id)
        )

        setForegroundAsync(createForegroundInfo(progress))

        for (track in tracks) {
            try {
                exportAudio(directoryUri, track)
                // The stop check comes after the export, so a track written just before
                // cancellation is saved but never listed.
                if (isStopped) break
                progress.addTitle(track.toString())
                setForegroundAsync(createForegroundInfo(progress))
            } catch (e : Exception) {
                e.printStackTrace()
                progress.addTitle("Ошибка: ${e.message}")
                setForegroundAsync(createForegroundInfo(progress))
            }
        }

        if (!isStopped) {
            progress.ongoing = false
            // Using id + 1 keeps the summary separate from the foreground notification's id.
            notificationManager.notify(progress.noti() + 1, progress.buildNotification())
        }
        return Result.success()
    }

    private fun createForegroundInfo(progress: ProgressNotification): ForegroundInfo {
        val id = progress.noti()
        val title = applicationContext.getString(R.string.notification_channel_audio_downloader)
        // The "downloads" channel is created on each call, before any notification is built on API
        // 26 and above.
        if (SDK_INT >= VERSION_CODES.O) {
            val channel = NotificationChannel("downloads", title, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        return if (SDK_INT >= VERSION_CODES.Q) {
            ForegroundInfo(id, progress.buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(id, progress.buildNotification())
        }
    }

    private fun exportAudio(directoryUri: Uri, track: AudioEntity) {
        // A track already in the persistent cache is never downloaded again.
        val baseName = if (persistentCache.isCached(track)) {
            persistentCache.getFile(track.cacheKey(), "mp3")
        } else {
            tempCache.download(track)
            tempCache.getFile(track.cacheKey(), "mp3")
        }
        // The name is the track's string form followed by ".mp3".
        val fileName = "$track.mp3"
        // The whole file is loaded into memory before the target document exists.
        val bytes = baseName.readBytes()
        // This is the document URI of the tree's root, which serves as the parent for the new
        // file.
        val existingFile = DocumentsContract.buildDocumentUriUsingTree(
            directoryUri,
            DocumentsContract.getTreeDocumentId(directoryUri)
        )


        val trackUri = DocumentsContract.createDocument(
            applicationContext.contentResolver,
            existingFile,
            "audio/mp3",
            fileName
        ) ?: error("Error creating new file #$fileName in directory #${existingFile}")

        applicationContext.contentResolver.openOutputStream(trackUri)
            ?.use { it.write(bytes) }
            ?: error("OutputStream is null for URI: $trackUri")
        // Reached only after a successful write, so a failed export leaves its temporary download
        // in place.
        tempCache.remove(track.cacheKey())
    }
}
