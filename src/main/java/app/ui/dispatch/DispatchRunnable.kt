/*
 * Runs one of many small, unrelated jobs from a single Runnable type, chosen by kind, with target
 * cast to the type that job expects; if kind and target don't match, the cast throws a
 * ClassCastException. The jobs include restoring saved view state, delivering a pending result,
 * folding queued text-input commands into one keyboard action, checking semantics and
 * content-capture changes, releasing video surfaces, counting down a shared latch and resetting
 * the bandwidth meter after a network type change. Any kind above 24 falls through to the
 * network-type job.
 */
package app.ui.dispatch

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.os.Trace
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.media3.ui.PlayerView
import app.bandwidth.NetworkTypeListener
import app.capture.CaptureEvent
import app.capture.CaptureEventType
import app.capture.SessionHolder
import app.common.DeviceInfo
import app.common.NetworkTypeNotifier
import app.compose.ComposeOwnerView
import app.compose.SemanticsChecker
import app.effects.PendingCallback
import app.effects.ResultHandler
import app.future.PendingCounter
import app.listener.ListenerEntry
import app.media.source.MediaSourceEntry
import app.playback.PlaybackController
import app.playback.PlaybackQueue
import app.render.RenderState
import app.render.Renderer
import app.sheet.SheetSettleTask
import app.surface.SurfaceHolderImpl
import app.task.ControllerTask
import app.task.PlaybackServiceHolder
import app.task.Player
import app.textinput.TextInputCommand
import app.textinput.TextInputService
import app.ui3.LocalSongsFragment
import app.ui3.ProviderFunction
import app.util.AudioUtils
import app.util2.TextCase
import app.video.VideoFrameTracker
import app.video.VideoListenerHolder
import com.google.android.material.sidesheet.SideSheetBehavior
import com.yandex.div.core.view2.errors.VariableMonitorView
import java.util.ArrayList
import java.util.Locale

/**
 * Runnable that dispatches by [kind] to one of several bodies, each working on [target].
 */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> { val holder = target as PlayerHolder
        val vs = holder.viewStateOwner
        val bundle: Bundle? = holder.savedViewState
        // The saved bundle is applied once and then dropped, so a second run passes null to
        // restore.
        vs.stateController.restore(bundle)
        holder.savedViewState = null }
            1 -> { val s = target as ListenerRegistry
        for (listener in s.listeners as ArrayList<ListenerEntry>) { } }
            2 -> { val f = target as PendingCallback
        // done stops the same result from being delivered twice, and the entry also leaves its
        // owner's pending collection.
        if (!f.done) {
            f.callback?.onResult(f.value)
            f.owner.pending.remove(f)
            f.done = true
        } }
            3 -> { val fHolder = target as ResultHandler
        fHolder.handle(null) }
            4 -> (target as Player).update()
            5 -> syncGuard()
            6 -> (target as ControllerTask).execute()
            7 -> (target as MediaSourceEntry).prepare()
            8 -> { val holder = target as TextInputService
        val platform = holder.platform
        holder.frameCallback = null
        val commands = holder.commandQueue
        val view = holder.view
        // When focus sits on another text editor in the same window rather than this view, the
        // queued commands are discarded and the keyboard is left alone.
        if (!view.isFocused) {
            val focusedView = view.rootView.findFocus()
            if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                commands.clear()
                return
            }
        }
        // Both flags start as null, meaning no request, and the loop folds the whole queue into
        // one final state, so later commands override earlier ones.
        var focusedViewFound: Boolean? = null
        var softwareKeyboardShowRequested: Boolean? = null
        val sortedEvents = commands.content
        val size = commands.size
        for (i in 0 until size) {
            when (sortedEvents[i] as TextInputCommand) {
                TextInputCommand.ShowTextInput -> {
                    focusedViewFound = true
                    softwareKeyboardShowRequested = focusedViewFound
                }
                TextInputCommand.HideTextInput -> {
                    focusedViewFound = false
                    softwareKeyboardShowRequested = focusedViewFound
                }
                // Keyboard commands count only if text input was not hidden earlier in the batch:
                // [HideTextInput, ShowKeyboard] leaves the request false, while [ShowKeyboard]
                // alone sets it true.
                TextInputCommand.ShowKeyboard -> if (focusedViewFound != false) {
                    softwareKeyboardShowRequested = true
                }
                TextInputCommand.HideKeyboard -> if (focusedViewFound != false) {
                    softwareKeyboardShowRequested = false
                }
            }
        }
        commands.clear()
        // Process text input first.
        if (focusedViewFound == true) {
            platform.inputMethodManager.value.restartInput(platform.view)
        }
        // null means no command in the batch touched the keyboard, so it is left as it is.
        if (softwareKeyboardShowRequested != null) {
            val controller = platform.keyboard.controller
            if (softwareKeyboardShowRequested) controller.show() else controller.hide()
        }
        // Stop text input last.
        if (focusedViewFound == false) {
            platform.inputMethodManager.value.restartInput(platform.view)
        } }
            9 -> (target as PlaybackController).setActive(false)
            10 -> (target as PlaybackQueue).refresh()
            11 -> (target as PlayerView).invalidate()
            12 -> VariableMonitorView.a(target as VariableMonitorView)
            13 -> countDown()
            14 -> (target as RenderState).selectedIndex = -1
            15 -> (target as Renderer).flush()
            16 -> { AudioUtils.showToast((target as LocalSongsFragment).hostContext(), "Теги изменены") }
            17 -> { val owner = target as ComposeOwnerView
        owner.hoverExitPending = false
        val it = owner.previousHoverEvent!!
        // The stored event must still be the deferred hover exit, and anything else is treated as
        // a broken invariant before any exit is sent.
        if (it.actionMasked != 10) {
            throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.".toString())
        }
        owner.sendHoverExit(it) }
            18 -> { target as ProviderFunction
        // The posted function runs inside a named trace section, and finally closes the section
        // even if the function throws.
        android.os.Trace.beginSection("AndroidOwner:outOfFrameExecutor")
        try {
            target.invoke()
        } finally {
            android.os.Trace.endSection()
        } }
            19 -> { val owner = target as SemanticsChecker
        Trace.beginSection("measureAndLayout")
        try {
            owner.view.measureAndLayout(true)
        } finally {
            Trace.endSection()
        }
        Trace.beginSection("checkForSemanticsChanges")
        try {
            owner.checkForSemanticsChanges()
        } finally {
            Trace.endSection()
        }
        // checkingForChanges is cleared only when both passes finish without throwing, because an
        // exception skips this line.
        owner.checkingForChanges = false }
            20 -> (target as VideoListenerHolder).listener.notifyFrame()
            21 -> { val q = target as VideoFrameTracker
        q.pendingCount-- }
            22 -> { val tracker = target as SheetSettleTask
        tracker.isPosted = false
        val side = tracker.behavior as SideSheetBehavior<*>
        val dragHelper = side.j
        if (dragHelper != null && dragHelper.continueSettling()) {
            tracker.continueSettlingToState(tracker.targetState)
        } else if (side.i == 2) {
            side.x(tracker.targetState)
        } }
            23 -> { target as SessionHolder
        if (target.isEnabled()) {
            android.os.Trace.beginSection("ContentCapture:changeChecker")
            try {
                target.view.measureAndLayout(true)
                val previous = target.previousIds
                val ids = previous.elements
                val metadata = previous.metadata
                // metadata holds one 64-bit word per group of eight slots, one byte per slot, and
                // the loop reads groups 0 through size minus 2.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Skips metadata groups without occupied slots.
                        if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for each group before lastIndex and 7 for the last one:
                            // with i=2 and lastIndex=2, (0).inv() is -1 and ushr 31 gives 1, so
                            // count is 7; with i=1, (-1).inv() is 0, so count stays 8.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A slot byte below 128 has its high bit clear, which marks an
                                // occupied slot whose id sits at index i*8+j in elements.
                                if ((slot and 0xffL) < 128L) {
                                    val id = ids[(i shl 3) + j]
                                    // An id recorded on the previous check but absent from the
                                    // current nodes gets a disappear event and a signal to the
                                    // event consumer.
                                    if (!target.currentNodes().contains(id)) {
                                        target.pendingEvents.add(CaptureEvent(id, target.currentTime, CaptureEventType.VIEW_DISAPPEAR, null))
                                        target.eventSignal.trySend(Unit)
                                    }
                                }
                                slot = slot shr 8
                            }
                            // A group shorter than eight means the last group was just read, so
                            // scanning stops.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                android.os.Trace.beginSection("ContentCapture:sendAppearEvents")
                try {
                    // Appear events come from walking the current semantics tree against
                    // previousRoot, after all disappear events have been queued.
                    target.sendAppearEvents(target.view.semanticsOwner.rootNode(), target.previousRoot)
                } finally {
                    android.os.Trace.endSection()
                }
                // The current nodes and snapshot are stored so the next check compares against
                // this one.
                target.updateBuffers(target.currentNodes())
                target.updateSnapshot()
                target.checkingForChanges = false
            } finally {
                android.os.Trace.endSection()
            }
        } }
            24 -> { target as SurfaceHolderImpl
        val videoSurface = target.surface
        // Players are detached from video output only when a surface exists. The texture and
        // surface are then released and nulled, so a second run finds nothing to release.
        if (videoSurface != null) {
            for (l in target.listeners) {
                l.player.setVideoOutput(null)
            }
        }
        target.surfaceTexture?.release()
        videoSurface?.release()
        target.surfaceTexture = null
        target.surface = null }
            else -> { val t = target as NetworkTypeNotifier
        // Nothing happens once the listener reference has been cleared.
        val mo = t.listenerRef.get() as NetworkTypeListener? ?: return
        val i = t.monitor.networkType()
        val meter = mo.meter
        synchronized(meter) {
            val current = meter.networkType
            // The meter updates only if it has no type yet (0) or resets on type changes, and only
            // if the type differs or no country code is stored; with current 4 and the reset flag
            // false, nothing changes.
            if ((current == 0 || meter.resetOnNetworkTypeChange) && (current != i || meter.countryCode == null)) {
                meter.networkType = i
                // Types 0, 1 and 8 store the new type but skip the country lookup, the sample
                // report and the statistics reset.
                if (i != 1 && i != 0 && i != 8) {
                    if (meter.countryCode == null) {
                        val context: Context? = meter.context
                        val sdkInt = DeviceInfo.sdkInt
                        val telephonyManager = context?.getSystemService("phone") as TelephonyManager?
                        val networkCountryIso = telephonyManager?.networkCountryIso
                        // The country code comes from the network's ISO code, falls back to the
                        // default locale's country and is upper-cased; it is looked up only while
                        // none is stored.
                        meter.countryCode = if (networkCountryIso != null && !TextUtils.isEmpty(networkCountryIso)) {
                            TextCase.toUpperCase(networkCountryIso)
                        } else {
                            TextCase.toUpperCase(Locale.getDefault().country)
                        }
                    }
                    meter.bitrateEstimate = meter.initialBitrateEstimate(i)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    meter.maybeNotifyBandwidthSample(
                        if (meter.streamCount > 0) (elapsedRealtime - meter.sampleStartTime).toInt() else 0,
                        meter.sampleBytes,
                        meter.bitrateEstimate
                    )
                    // After reporting, sampling restarts from now with all totals and the sliding
                    // percentile cleared, so samples taken on the old network type don't mix with
                    // new ones.
                    meter.sampleStartTime = elapsedRealtime
                    meter.sampleBytes = 0L
                    meter.totalBytesTransferred = 0L
                    meter.totalElapsedTimeMs = 0L
                    val percentile = meter.slidingPercentile
                    percentile.samples.clear()
                    percentile.currentSortOrder = -1
                    percentile.nextSampleIndex = 0
                    percentile.totalWeight = 0
                }
            }
        } }
        }
    }

    private fun syncGuard() {
        synchronized((target as PlaybackServiceHolder).lock) { }
    }

    private fun countDown() {
        val latch = target as PendingCounter
        synchronized(latch.lock) {
            if (latch.cancelled) return@synchronized
            // A cancelled latch is left unchanged. Otherwise, with pendingCount 1 this run drops
            // it to 0 and completes, and a further run reaches -1 and fails.
            latch.pendingCount--
            when {
                latch.pendingCount > 0 -> {}
                latch.pendingCount < 0 -> latch.fail(java.lang.IllegalStateException())
                else -> latch.complete()
            }
        }
    }
}
