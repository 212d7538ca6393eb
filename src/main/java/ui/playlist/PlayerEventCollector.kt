/*
 * Maps each AudioListEvent to one effect by its type: a snackbar through snackbarHost, a value
 * written to one of the z0_2 holders, ActivityHelper.open, or a database insert. emit forwards
 * every value to handle unchanged. An event type with no branch falls through with no effect. The
 * holders are only ever set here, to true or to the error text, and never reset.
 */
package ui.playlist

import android.app.Activity
import android.content.Context
import app.util.f6_2
import app.util.p6
import app.util.x6_2
import j1.z0_2
import app.util2.xa_2
import app.viewmodel.ActivityActionEvent
import app.viewmodel.AudioListEvent
import app.viewmodel.BlockedAudiosEvent
import app.viewmodel.DeleteEvent
import app.viewmodel.DownloadEvent
import app.viewmodel.DownloadPromptEvent
import app.viewmodel.ErrorEvent
import app.viewmodel.LoadEvent
import app.viewmodel.MessageEvent
import app.viewmodel.SaveAudioEvent
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.R
import tn.ActivityHelper

class PlayerEventCollector(
    val context: Context,
    val snackbarHost: p6,
    val onResult: (Any?) -> Unit,
    val errorText: z0_2,
    val hasError: z0_2,
    val isDeleting: z0_2,
    val isDownloading: z0_2,
    val undoVisible: z0_2,
    val isLoading: z0_2
) : sk.h_2<AudioListEvent> {
    suspend fun handle(event: AudioListEvent) {
        when (event) {
            is DownloadPromptEvent -> {
                // Only an ActionPerformed result passes xa_2.g(event.item) to onResult; any other
                // result drops the event.
                val result = snackbarHost.b(
                    event.message,
                    context.getString(R.string.item_download),
                    duration = f6_2.Short
                )
                if (result == x6_2.ActionPerformed) {
                    onResult.invoke(xa_2.g(event.item))
                }
            }

            is MessageEvent -> {
                snackbarHost.b(event.message)
            }

            is ErrorEvent -> {
                errorText.setValue(event.text)
                hasError.setValue(true)
            }

            is DeleteEvent -> {
                isDeleting.setValue(true)
            }

            is DownloadEvent -> {
                isDownloading.setValue(true)
            }

            is ActivityActionEvent -> {
                // The cast requires context to be an Activity; any other Context throws
                // ClassCastException.
                ActivityHelper.open(context as Activity)
            }

            is BlockedAudiosEvent -> {
                // Unlike the download prompt, both texts come from AppContext.context rather than
                // the collector's context.
                val result = snackbarHost.b(
                    AppContext.context.getString(R.string.dialog_more_audios_blocked_title),
                    AppContext.context.getString(R.string.action_verbose),
                    duration = f6_2.Short
                )
                if (result == x6_2.ActionPerformed) {
                    undoVisible.setValue(true)
                }
            }

            is SaveAudioEvent -> {
                // The insert runs within this suspend call, so emit returns only after it has
                // finished.
                AppContext.database.audioDao().insert(event.audio)
            }

            is LoadEvent -> {
                isLoading.setValue(true)
            }
        }
    }

    override suspend fun emit(value: AudioListEvent) {
        handle(value)
    }
}
