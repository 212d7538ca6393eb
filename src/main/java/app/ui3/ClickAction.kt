/*
 * Routes dialog clicks to one of several actions, chosen by the kind code given at construction.
 * first and second hold that action's inputs as untyped values, and onClick casts them to the
 * types its branch expects, so a kind paired with the wrong objects fails with ClassCastException.
 * The actions are navigating to search results, starting a service, deleting audio, moving files,
 * requesting an in-app review, picking a client type, and opening or downloading an update.
 */
package app.ui3

import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.config.ObjectRegistry
import app.config.RemoteConfig
import app.core.UpdateInfo
import com.google.android.play.core.review.ReviewManagerFactory
import io.appmetrica.analytics.AppMetrica
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.compat.ServiceStarter
import ui.dialogs.ClientTypeDialog
import ui.dialogs.MusicDirNotSetDialog
import ru.torsalia.garraro.MainActivity
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.service.AddAudioService
import util.AudioUtils

class ClickAction(private val kind: Int,
                  private val first: Any?, private val second: Any?): DialogInterface.OnClickListener {

    /**
     * Builds a kind 6 action with config as first and context as second.
     */
    constructor(dialog: MusicDirNotSetDialog, config: RemoteConfig, context: Context) : this(6, config, context)

    /**
     * i is the index of the clicked item or button, and only branches 0 and 5 read it.
     */
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        when (kind) {
            0 -> {
                val fragment = first as AudioListFragment
                // The clicked index picks the performer name, so the array must be in the same
                // order as the dialog's items.
                val query = (second as Array<String>)[i]
                val bundle = Bundle()
                bundle.putString("q", query)
                // The results screen gets the query under "q", the same key
                // SearchEditorActionListener uses, with performer_only added.
                bundle.putBoolean("performer_only", true)
                NavHostFragment.findNavController(fragment).navigate(R.id.fragment_search_results, bundle, null)
            }
            1 -> {
                val fragment = first as AudioListFragment
                val list = second as ArrayList<*>
                val context = fragment.requireActivity()
                // The list goes to the service through ObjectRegistry under "add_audios" and not
                // through the intent, so it is registered before the service is started with an
                // empty intent.
                ObjectRegistry.register(list, "add_audios")
                ServiceStarter.start(context, AddAudioService::class.java, Intent())
            }
            2 -> {
                val fragment = first as AudioListFragment
                val item = second as AudioEntity
                // Deletion runs on the IO dispatcher inside the fragment's lifecycle scope, so it
                // is cancelled if the fragment is destroyed first.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.deleteAudio(item)
                }
            }
            3 -> {
                val files = first as Array<File>
                val dest = second as File
                // Each file moves into dest under its own name.
                for (it in files) {
                    // fall back to copy and delete when a plain rename is not possible
                    if (!it.renameTo(File(dest, it.name))) {
                        val inChannel = FileInputStream(it)
                        // The whole file is read into memory before the copy, and use closes the
                        // stream.
                        val bytes = inChannel.use { input -> input.readBytes() }
                        val outChannel = FileOutputStream(File(dest, it.name))
                        // The source is deleted only after the copy is written, and a failed
                        // delete throws, which leaves the later files in the array unmoved.
                        outChannel.buffered().use { output -> output.write(bytes) }
                        if (!it.delete()) throw IOException("Unable to delete file: $dest")
                    }
                }
            }
            4 -> {
                val dialog = first as MusicDirNotSetDialog
                val activity = second as MainActivity
                // Review info is requested first, the flow is launched on the activity only if
                // that request succeeds, and a failure is shown as an error.
                val manager = ReviewManagerFactory.create(dialog.context)
                val request = manager.requestReviewFlow()
                request.addOnSuccessListener { reviewInfo -> manager.launchReviewFlow(activity, reviewInfo) }
                request.addOnFailureListener { e -> AudioUtils.showError(activity, e) }
            }
            5 -> {
                val dialog = first as ClientTypeDialog
                val list = second as ArrayList<*>
                // Without a listener the click is ignored.
                val listener = dialog.listener
                if (listener != null) {
                    when (i) {
                        // Position 0 selects "kate" when the list has exactly two entries and
                        // "marusya" otherwise, position 1 selects "kate", and other positions do
                        // nothing.
                        0 -> listener.onClientSelected(if (list.size != 2) "marusya" else "kate")
                        1 -> listener.onClientSelected("kate")
                    }
                }
            }
            6 -> {
                val config = first as RemoteConfig
                val ctx = second as Context
                // linkType 0 opens config.link, 1 downloads the APK, and any other value does
                // nothing.
                when (config.linkType) {
                    0 -> AudioUtils.openLink(ctx, config.link)
                    1 -> {
                        // The APK is saved in the public Downloads folder and named after the
                        // config version, so version 12 gives garraro_12.apk.
                        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "garraro_${config.version}.apk")
                        val link = config.directLink
                        // The analytics event is reported before enqueueing, whether or not
                        // enqueue succeeds.
                        AppMetrica.reportEvent(
                            "download_manager.enqueue",
                            mapOf("mineType" to "application/vnd.android.package-archive")
                        )
                        val request = DownloadManager.Request(Uri.parse(link)).apply {
                            setTitle(file.name)
                            setDescription("Downloading...")
                            setDestinationUri(Uri.fromFile(file))
                            // The notification stays visible until completion, and the MIME type
                            // marks the download as an Android package.
                            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            allowScanningByMediaScanner()
                            setMimeType("application/vnd.android.package-archive")
                        }
                        // Enqueue failures are caught and shown to the user, so the click does not
                        // crash.
                        try {
                            (ctx.getSystemService("download") as DownloadManager).enqueue(request)
                        } catch (e: Throwable) {
                            AudioUtils.showError(ctx, e)
                        }
                    }
                }
            }
            else -> {
                // Every other kind reads an UpdateInfo, and a null or empty link opens nothing.
                val info = first as UpdateInfo
                val context = second as Context
                val link = info.link as String?
                if (!TextUtils.isEmpty(link)) AudioUtils.openLink(context, link!!)
            }
        }
    }
}
