package common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Log
import app.util.AudioUtils
import app.util2.enqueueAudioDownload
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.AudioEntity

/** Saves tracks to the download folder, with the app's own worker or an installed download manager. */
object AudioDownloader {
    @JvmStatic
    fun download(context: Context, list: List<AudioEntity>) {
        enqueueAudioDownload(context, list)
    }

    /**
     * "system" uses the app's own worker; any other key is the package of a download manager that gets
     * the whole list in one intent, as the app hands it over (DialogClickListener kind 0): its editor
     * opened with the lines "<url><info><artist - title>.mp3<line>".
     */
    @JvmStatic
    fun downloadWith(context: Context, list: List<AudioEntity>, packageName: String) {
        if (packageName == "system") {
            download(context, list)
            return
        }
        val lines = StringBuilder()
        for (song in list) {
            lines.append(song.source()).append("<info>").append(song.toString()).append(".mp3<line>")
        }
        val intent = Intent(Intent.ACTION_MAIN)
            .setClassName(packageName, "com.dv.get.AEditor")
            .putExtra("com.dv.get.ACTION_LIST_OPEN", true)
            .putExtra("com.dv.get.ACTION_LIST_ADD", lines.toString())
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("AndroidUtil", packageName + " not found")
        } catch (e: RuntimeException) {
            // a list too long for one intent
            AudioUtils.showToast(context, R.string.too_many_selected_tracks)
        }
    }
}
