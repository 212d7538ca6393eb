@file:Suppress("UNCHECKED_CAST")

package androidx.lifecycle

import android.app.Activity
import android.text.format.Formatter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.config.RemoteConfig
import app.core.UpdateInfo
import app.ui3.ClickAction
import app.util.AudioUtils
import app.viewmodel.AudioViewModel
import app.viewmodel.Snackbar
import audiocache.AudioCacheHelper
import dialog.AlertBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * A block run in a coroutine, as (scope, continuation); [kind] picks the body.
 * Kinds 8 and 9: an effect of the log-in screens that copies an error's message into the shown
 * error text ([second], a MutableState): 8 with [source] the State holding the Throwable, 9 with
 * [source] the Throwable itself; no error clears the text.
 * Kind 14: the remote config ([second]) arrived at the activity ([source]): when it names a build
 * newer than the installed one, the update dialog offers it (ClickAction kind 6: the page, or the
 * APK by DownloadManager; kind 7: the release's page). Kind 15: the config could not be had
 * ([second], the error); it is logged.
 * Kind 11 (AudioViewModel.showAudioInfo, the lists' showBitrate): reads the bitrate of the audio
 * ([source]) and tells it in kbit/s with the track's size in a [Snackbar] of the view model
 * ([second]).
 */
class j_2(
    val source: Any?,
    val second: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    /** Runs the block in the caller's coroutine ([scope] is not used). */
    suspend fun invoke(scope: CoroutineScope) = run()

    private suspend fun run() {
        when (kind) {
            11 -> {
                val audio = source as AudioEntity
                val bitrate = AudioCacheHelper.getBitrate(audio)
                val size = Formatter.formatFileSize(AppContext.instance, bitrate.toLong() * audio.duration / 8)
                (second as AudioViewModel).mutableEvents.emit(Snackbar(AppContext.instance.getString(R.string.bitrate_per_sec, bitrate / 1000) + " | " + size))
            }
            14 -> {
                val activity = source as Activity
                val config = second as RemoteConfig
                val installed = activity.packageManager.getPackageInfo(activity.packageName, 0).longVersionCode
                if (config.build > installed) {
                    val dialog = AlertBuilder(activity, 0)
                    dialog.setTitle(config.title)
                    dialog.params.message = config.message
                    dialog.setPositiveButton(R.string.action_update, ClickAction(6, config, activity))
                    dialog.setNeutralButton(R.string.action_more, ClickAction(7, UpdateInfo(config.version, config.link, config.message), activity))
                    dialog.setNegativeButton(android.R.string.cancel, null)
                    dialog.show()
                }
            }
            15 -> AudioUtils.logError(source as Activity, second as Throwable)
            else -> {
                val error = when (kind) {
                    8 -> (source as State<*>).value as Throwable?
                    else -> source as Throwable?
                }
                (second as MutableState<Any?>).value = error?.message
            }
        }
    }
}

/** The name AudioViewModel gives this merged block. */
typealias CoroutineBlock = j_2
