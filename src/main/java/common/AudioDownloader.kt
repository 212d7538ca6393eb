package common

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.util2.enqueueAudioDownload
import ru.torsalia.garraro.data.db.entity.AudioEntity

/** Saves tracks to the download folder, with the app's own worker or an installed download manager. */
object AudioDownloader {
    @JvmStatic
    fun download(context: Context, list: List<AudioEntity>) {
        enqueueAudioDownload(context, list)
    }

    /**
     * "system" uses the app's own worker; any other key is the package of a download manager that
     * gets one view intent per track.
     */
    @JvmStatic
    fun downloadWith(context: Context, list: List<AudioEntity>, packageName: String) {
        if (packageName == "system") {
            download(context, list)
            return
        }
        for (audio in list) {
            if (audio.url.isEmpty()) continue
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(audio.url))
                .setPackage(packageName)
                .putExtra(Intent.EXTRA_TITLE, "$audio.mp3")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
