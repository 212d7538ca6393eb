package receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.service.CacheDownloadService

/**
 * Shows a notification for each "cache-state" broadcast that asks for one (extra notify): state 0
 * while the track loads, 1 once it is cached, 2 on error. One notification per track, replaced as
 * its state changes.
 */
class NotificationReceiver(private val service: CacheDownloadService) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (!intent.getBooleanExtra("notify", false)) return
        val audio = intent.getParcelableExtra<AudioEntity>("audio") ?: return
        val state = intent.getIntExtra("state", -1)
        val name = audio.toString()

        val builder = NotificationCompat.Builder(service, "garraro-caches")
            .setSmallIcon(R.drawable.ic_vec_download)
            .setContentTitle(service.getString(R.string.notification_caching_title))
        when (state) {
            0 -> builder.setContentText(service.getString(R.string.notification_caching_track, name))
                .setProgress(0, 0, true)
                .setOngoing(true)
            1 -> builder.setContentText(service.getString(R.string.notification_cached_track, name))
            2 -> builder.setContentText(service.getString(R.string.notification_caching_error, name))
            else -> return
        }

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(audio.cacheKey().hashCode(), builder.build())
    }
}
