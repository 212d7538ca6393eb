/*
 * Packs the arguments of one of three deferred jobs into untyped fields and casts them back by
 * kind when run. Kind 0 runs a block inside an optional trace section and passes either the
 * success value or an OperationFailure to liveData.h and the completer. Kind 1 runs a Task and
 * registers an hq2 listener on its result. Any other kind measures text inside a nested mutable
 * snapshot and applies that snapshot's changes afterwards. Each field's meaning depends on kind,
 * so constructors must place arguments in the slots the matching branch casts.
 */
package app.work

import android.os.Trace
import androidx.lifecycle.u0_2
import app.concurrent.ResultCompleter
import app.executor.SameThreadExecutor
import app.multi.ConnectionRegistry
import app.task.Task
import app.task.TaskFuture
import app.util.flow.MutableSnapshot
import app.util.flow.Snapshot
import app.util.flow.Snapshots
import app.util2.TraceUtils
import com.yandex.mobile.ads.impl.hq2
import ui.density.Point
import ui.density.Size
import ui.text.TextStyle
import ui.text.TextStyleResolver
import ui.text.callback.MeasureListener
import ui.text.measure.TextMeasurer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs one of several deferred jobs, picked by [kind]; the other fields hold that job's arguments.
 */
class TaskRunnable(
    @JvmField val source: Any?,
    @JvmField val input: Any?,
    @JvmField val action: Any?,
    @JvmField val target: Any?,
    @JvmField val callback: Any?,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * Builds the text-measurement job with kind 2: text goes into input and layout into action,
     * matching the casts in the else branch.
     */
    constructor(style: TextStyle, layout: Point, text: String, size: Size, listener: MeasureListener) :
        this(style, text, layout, size, listener, 2)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Every kind other than 0 or 1 falls into text measurement, not just 2.
        when (kind) {
            0 -> {
                val label = input as String
                val block = action as () -> Unit
                val liveData = target as u0_2
                val completer = callback as ResultCompleter
                // Read once, so beginSection and endSection stay paired even if tracing is toggled
                // while the block runs.
                val tracing = TraceUtils.isEnabled()
                try {
                    if (tracing) {
                        Trace.beginSection(TraceUtils.truncatedLabel(label))
                    }
                    try {
                        block()
                        val success = OperationLauncher.SUCCESS
                        liveData.h(success)
                        completer.set(success)
                    } catch (e: Throwable) {
                        liveData.h(OperationFailure(e))
                        completer.setException(e)
                    }
                } finally {
                    if (tracing) {
                        Trace.endSection()
                    }
                }
            }
            1 -> {
                val registry = source as ConnectionRegistry
                val task = input as Task
                val started = action as AtomicBoolean
                val future = target as TaskFuture
                val done = callback as AtomicBoolean
                // run returns right after registering the listener; completion is handled by hq2
                // with the registry, both flags and the future.
                task.run().addListener(hq2(registry, started, future, done, 6), SameThreadExecutor.INSTANCE)
            }
            else -> {
                val style = source as TextStyle
                val layout = action as Point
                val text = input as String
                val size = target as Size
                val listener = callback as MeasureListener
                Trace.beginSection("BackgroundTextMeasurement")
                try {
                    // Measure inside a nested mutable snapshot so that reads stay isolated from other threads.
                    val snapshot = (Snapshots.currentSnapshot() as? MutableSnapshot)?.takeNestedMutableSnapshot(null, null)
                        ?: throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
                    try {
                        // makeCurrent returns the snapshot it displaced, and the finally below
                        // puts it back even if measuring throws.
                        val previous = snapshot.makeCurrent()
                        try {
                            val resolvedStyle = TextStyleResolver.resolve(style, layout)
                            TextMeasurer(text, resolvedStyle, emptyList(), emptyList(), listener, size).measure()
                        } finally {
                            Snapshot.restoreCurrent(previous)
                        }
                    } catch (e: Throwable) {
                        snapshot.dispose()
                        throw e
                    }
                    // Changes are applied to the parent only on the success path, and the snapshot
                    // is disposed afterwards.
                    snapshot.applyChanges().check()
                    snapshot.dispose()
                } finally {
                    Trace.endSection()
                }
            }
        }
    }
}
