/*
 * Runs one of many small actions chosen by an integer opcode, casting target and argument to the
 * types that branch expects. Callers build the object with the opcode and its two operands, then
 * hand it to whatever executor or handler runs it; the three fields are its only state. The
 * branches cover playback queue updates, service registry cleanup, executor chaining, media loader
 * activation, listener fan-out, work scheduling by tag, analytics reports, surface swaps, posted
 * state updates and connectivity classification. Every opcode outside 0 to 27 falls to the
 * cancellation branch.
 */
package app.task

import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.util.LongSparseArray
import android.view.Surface
import androidx.media3.ui.PlayerView
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.dispatch2.DispatchLambda
import app.db.action.SparseArrayUtils
import app.concurrent.HandlerDispatcher
import app.ui.dispatch.PlayerHolder
import app.util2.CursorUtils
import app.util2.EventBus
import com.google.android.gms.internal.ads.ob_2
import room.ExecutorGuard
import room.RoomStatement
import playlist.MediaRequest
import playlist.MediaSourceHolder
import playlist.MediaSourceStore
import loader.MediaSourceLoader
import work.WorkSpecRecord
import scheduler.WorkTagScheduler
import progress.ProgressListener
import ru.torsalia.garraro.service.PlaybackService
import messages.ParcelableEvent
import audio.AudioUtils
import auth.AuthRequest
import token.TokenRecord
import video.VideoSizeHolder
import media.VideoSize
import render.VideoListenerHolder
import render.VideoSizeListener
import analytics.AnalyticsHolder
import player.AnalyticsListenerHolder
import player.AnalyticsEventCallback
import player.StateUpdater
import reporting.EventCallback
import function.ValueCallback
import state.SessionHolder
import surface.SurfaceHolderImpl
import store.StateHolder
import events.ListenerEvent
import listeners.ListenerCallback
import common.AudioFocusListener
import common.PostedTask
import common.ConsumerCallback
import common.NetworkTypeUtils
import common.ConnectivityReceiverHolder
import common.HandlerHolder
import tracks.TrackSelectionRequest
import selector.TrackSelectorHolder
import future.CancelableHolder
import future.FutureTask
import future.CancelSignal
import org.json.JSONObject
import java.util.UUID

/** Runnable whose work is chosen by [opcode]; [target] and [argument] depend on it. */
class SwitchTask(val opcode: Int, val target: Any?, val argument: Any?) : Runnable {

    /**
     * Each call runs exactly one branch, and nothing checks the opcode against the operands; a
     * mismatched or null operand makes the cast throw before that branch has any effect.
     */
    override fun run() {
        when (opcode) {
            0 -> {
                val service = target as PlaybackService
                val item = argument as PlaybackQueueItem
                // queueFor(item) picks the queue for this item, and the item becomes that queue's
                // current entry.
                service.queueFor(item).current = item
            }
            1 -> {
                val holder = target as ServiceConnectionHolder
                val binder = argument as BinderCallback
                // The record is looked up by the binder's IBinder and removed only when found, so
                // a binder with no record is ignored.
                holder.registry.findRecord(binder.asBinder())?.let { holder.registry.removeRecord(it) }
            }
            2 -> {
                val holder = target as ServiceConnectionHolder
                val record = argument as ConnectionRecord
                holder.registry.unregister(record)
            }
            3 -> {
                val guard = target as ExecutorGuard
                val task = argument as Runnable
                // The finally block calls scheduleNext even when the task throws, so the guard
                // moves on to its next task; the exception still propagates out of run.
                try {
                    task.run()
                } finally {
                    guard.scheduleNext()
                }
            }
            4 -> {
                val holder = target as MediaSourceHolder
                val request = argument as MediaRequest
                val entry = holder.entry
                val store = entry.store as MediaSourceStore
                // The loader is found by the request's uri, and if that lookup yields null the
                // non-null cast throws before setActive.
                val loader = store.loaderHolder.loaders[request.uri] as MediaSourceLoader
                loader.setActive(true)
            }
            5 -> {
                val loader = target as MediaSourceLoader
                val uri = argument as Uri
                // The pending flag is cleared before load starts, so it already reads false while
                // the load runs.
                loader.pending = false
                loader.load(uri)
            }
            6 -> {
                val view = target as PlayerView
                val bitmap = argument as Bitmap
                PlayerView.a(view, bitmap)
            }
            7 -> {
                val callbacks = target as List<ListenerCallback>
                val event = argument as ListenerEvent
                // The cast to the list is unchecked; each callback receives event.value in list
                // order, and an empty list does nothing.
                callbacks.forEach { it.onEvent(event.value) }
            }
            8 -> {
                val consumer = target as ConsumerCallback
                val value = argument
                // The argument is passed as-is and may be null.
                consumer.accept(value)
            }
            9 -> {
                val holder = target as TrackSelectorHolder
                val request = argument as TrackSelectionRequest
                holder.selectTracks(request)
            }
            10 -> {
                val spec = target as WorkSpecRecord
                val uuid = argument as UUID
                // The tag is the UUID's standard string form, for example
                // 123e4567-e89b-12d3-a456-426614174000.
                WorkTagScheduler.scheduleTag(spec, uuid.toString())
            }
            11 -> {
                val database = target as WorkDatabase
                val spec = argument as WorkSpecRecord
                val dao = database.workSpecDao()
                // This prepares a Room statement with one bind slot; the subquery keeps only work
                // specs carrying the bound tag.
                val statement = RoomStatement.acquire(
                    1,
                    "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)"
                )
                statement.bindString(1, "offline_ping_sender_work")
                val workDb = dao.database as WorkDatabase_Impl
                // assertCanQuery runs before the query is issued on the concrete database.
                workDb.assertCanQuery()
                val cursor = CursorUtils.query(workDb, statement, false)
                // The try/finally closes the cursor and releases the statement even if reading a
                // row fails.
                val active = try {
                    // The list is presized to the cursor's row count, and column 0 is the id
                    // selected by the query.
                    val ids = ArrayList<String>(cursor.count)
                    while (cursor.moveToNext()) {
                        ids.add(cursor.getString(0))
                    }
                    ids
                } finally {
                    cursor.close()
                    statement.release()
                }
                // Each id found is scheduled against spec. Two matching rows give two scheduleTag
                // calls, and an empty result schedules nothing.
                active.forEach { uuid -> WorkTagScheduler.scheduleTag(spec, uuid) }
            }
            12 -> {
                val lambda = target as DispatchLambda
                val items = argument as ArrayList<*>
                lambda.invoke(items)
            }
            13 -> {
                val listener = target as ProgressListener
                val task = argument as HandlerDispatcher
                listener.onProgress(task)
            }
            14 -> {
                val holder = target as PlayerHolder
                val event = argument as ParcelableEvent
                // The player is read from the holder when the task runs, not when it was created.
                AudioUtils.dispatch(holder.getPlayer(), event)
            }
            15 -> {
                val callback = target as JSONObject
                val request = argument as AuthRequest
                // JSONObject.getString throws JSONException when "token" is missing, so nothing is
                // posted in that case.
                val token = callback.getString("token")
                EventBus.post(TokenRecord(token, request.value))
            }
            16 -> {
                val context = target as Context
                val audioListener = argument as AudioFocusListener
                // The cast is nullable, so a missing audio service stores null; signal() is called
                // either way.
                AudioUtils.audioManager = context.getSystemService("audio") as AudioManager?
                audioListener.signal()
            }
            17 -> {
                val holder = target as VideoSizeHolder
                val size = argument as VideoSize
                (holder.videoListenerHolder as VideoListenerHolder).listener.onVideoSizeChanged(size)
            }
            18 -> {
                val listener = target as VideoSizeListener
                val size = argument as VideoSize
                listener.onVideoSizeChanged(size)
            }
            19 -> {
                val holder = target as AnalyticsHolder
                val size = argument as VideoSize
                val listenerHolder = holder.listenerHolder as AnalyticsListenerHolder
                val player = listenerHolder.player
                // The new size is stored on the player before listeners are told, so a listener
                // reading the player sees the same size it was sent.
                player.videoSize = size
                player.listeners.sendEvent(25, AnalyticsEventCallback(size))
            }
            20 -> {
                val holder = target as AnalyticsHolder
                val error = argument as Exception
                val listenerHolder = holder.listenerHolder as AnalyticsListenerHolder
                val collector = listenerHolder.player.analyticsCollector
                // The event time is read once and used both for the report and inside the
                // callback, so the two carry the same timestamp.
                val eventTime = collector.currentEventTime()
                collector.reportEvent(eventTime, 1030, EventCallback(eventTime, error, 10))
            }
            21 -> {
                val holder = target as AnalyticsHolder
                val message = argument as String
                val listenerHolder = holder.listenerHolder as AnalyticsListenerHolder
                val collector = listenerHolder.player.analyticsCollector
                // As in the error branch, one event time is shared by the report and its callback.
                val eventTime = collector.currentEventTime()
                collector.reportEvent(eventTime, 1019, EventCallback(eventTime, message, 17))
            }
            22 -> {
                val callback = target as ValueCallback
                val result = argument as ResultHolder
                // result.get() is evaluated only when the task runs.
                callback.invoke(result.get())
            }
            23 -> {
                val holder = target as SessionHolder
                val sessions = argument as LongSparseArray<*>
                SparseArrayUtils.update(holder, sessions)
            }
            24 -> {
                val holder = target as SurfaceHolderImpl
                val texture = argument as SurfaceTexture
                val oldTexture = holder.surfaceTexture
                val oldSurface = holder.surface
                // The new Surface is created and handed to every listener's player before the old
                // texture and surface are released, so no player is left writing to a released
                // surface.
                val surface = Surface(texture)
                holder.surfaceTexture = texture
                holder.surface = surface
                for (listenerHolder in holder.listeners) {
                    listenerHolder.player.setVideoOutput(surface)
                }
                // The old texture and surface are released only if they were set; on the first
                // call both are null.
                oldTexture?.release()
                oldSurface?.release()
            }
            25 -> {
                val holder = target as StateHolder
                val updater = argument as StateUpdater
                // The updater works on the current state, and the result is stored before the task
                // is posted, so the posted task and later readers see the same value.
                val next = updater.apply(holder.state)
                holder.state = next
                val task = PostedTask(holder, next, 1)
                val handler = holder.handlerHolder as HandlerHolder
                // Posting is skipped once the handler's thread has died.
                if (handler.handler.looper.thread.isAlive) {
                    handler.post(task)
                }
            }
            26 -> {
                val holder = target as ConnectivityReceiverHolder
                val context = argument as Context
                // A new receiver is registered on every run, so running this branch twice
                // registers two receivers.
                val filter = IntentFilter()
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                context.registerReceiver(ob_2(15, holder), filter)
            }
            27 -> {
                val holder = target as ob_2
                val context = argument as Context
                val receiverHolder = holder.b as ConnectivityReceiverHolder
                // The nullable cast lets a missing service fall to 0 in the block below.
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
                // 0 when the state can't be read, 1 when offline, otherwise a code for the connection kind.
                val networkType = run {
                    if (connectivityManager == null) return@run 0
                    // A SecurityException while reading the active network also yields 0.
                    val activeNetworkInfo = try {
                        connectivityManager.activeNetworkInfo
                    } catch (e: SecurityException) {
                        return@run 0
                    }
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) return@run 1
                    // Here are some traced cases. Type 0 with subtype 13 gives 5, type 0 with
                    // subtype 20 gives 9 on API 29+ and 0 below it, type 1 gives 2, and a type not
                    // listed, such as 7, gives 8.
                    when (activeNetworkInfo.type) {
                        0, 4, 5 -> when (activeNetworkInfo.subtype) {
                            1, 2 -> 3
                            3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                            13 -> 5
                            18 -> 2
                            20 -> if (Build.VERSION.SDK_INT >= 29) 9 else 0
                            else -> 6
                        }
                        1 -> 2
                        6 -> 5
                        9 -> 7
                        else -> 8
                    }
                }
                // On API 31 and above, a result of 5 goes to NetworkTypeUtils.resolve instead of
                // being reported directly. For example, type 6 on API 33 is resolved there. Every
                // other value, and 5 below API 31, goes straight to notifyNetworkType.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    NetworkTypeUtils.resolve(context, receiverHolder)
                } else {
                    receiverHolder.notifyNetworkType(networkType)
                }
            }
            else -> {
                val holder = target as CancelableHolder
                val task = argument as FutureTask
                // The task is cancelled, with false passed, only when the holder's signal is a
                // CancelSignal; otherwise this branch does nothing.
                if (holder.signal is CancelSignal) {
                    task.cancel(false)
                }
            }
        }
    }
}
