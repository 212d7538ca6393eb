/*
 * Holds a kind code and two captured values in one object that implements many single-method
 * callback interfaces, so one class serves media session, player listener, event store, subtitle
 * and in-app review callbacks. Each override casts first and second to the types its task needs.
 * Overrides that serve several tasks branch on kind, and a kind paired with the wrong values fails
 * at those casts. The object has no state beyond its three fields, so its behaviour depends only
 * on the values it was built with.
 */
package app.media.session

import analytics.AnalyticsCollector
import analytics.AnalyticsListener
import analytics.EventTime
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.view.Surface
import builders.MetadataBuilder
import callbacks.Completer
import callbacks.Resolver
import collect.ListFactory
import com.google.android.gms.tasks.Task
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.yandex.div.core.expression.local.ExpressionsRuntimeProvider
import com.yandex.div.core.view2.errors.ErrorCollector
import com.yandex.div.evaluable.StoredValueProvider
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView
import compat.AnalyticsEvents
import compat.MediaItemState
import concurrent.FutureTask
import errors.DropReason
import events.EventQuery
import eventstore.ChainedResultFunction
import eventstore.EventRecord
import eventstore.EventStore
import eventstore.MetadataEntry
import eventstore.StoreFunction
import extractor.ContainerExtractor
import extractor.ExtractorFactory
import fallback.ReviewFallback
import futures.TaskResults
import holders.EventDispatcher
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import listeners.CancelHandler
import listeners.ImmediateExecutor
import media.BundleList
import media.Commands
import media.EventFlags
import media.MediaEntry
import media.PlaybackSettings
import media.PlayerHandle
import media.PlayerListener
import media.TimelineWindow
import media.TrackFormat
import media.TrackGroupInfo
import media.TrackOverride
import media.TrackSettings
import app.task.ConnectionRecord
import mediasession.ControllerEvent
import mediasession.ControllerImpl
import mediasession.ControllerTask
import mediasession.LegacySessionTask
import mediasession.MediaSessionStubHolder
import mediasession.PlayerInfo
import mediasession.PlayerInfoExclusions
import mediasession.PlayerStateLambda
import mediasession.PlayerStep
import mediasession.PlayerWrapper
import mediasession.RemoteCallback
import mediasession.RemoteSessionTask
import app.task.ServiceConnectionHolder
import mediasession.SessionBinder
import mediasession.SessionCallbacks
import mediasession.SessionCommands
import mediasession.SessionRequest
import mediautil.Checks
import mediautil.IterationFinishedListener
import mediautil.ListenerEvent
import mediautil.Logging
import mediautil.MediaUtils
import mediautil.ValueConsumer
import priority.Priority
import review.ReviewDetails
import review.ReviewResultReceiver
import ru.torsalia.garraro.MainActivity
import source.LoadData
import source.MediaSourceListener
import source.PeriodId
import source.SubtitleSourceFactory
import subtitle.SubtitleParsingExtractor
import support.ReviewClient
import sync.CriticalSection
import tasks.CompletionListener
import tasks.PendingTask
import tasks.TaskSource
import text.UnsupportedSubtitleExtractor
import update.ReviewFlowListener

/**
 * kind is read only by the overrides that switch on it. Every other override ignores it and relies
 * on first and second having the types it casts them to.
 */
class MediaCallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : CriticalSection, StoreFunction, Resolver, ListenerEvent, IterationFinishedListener, RemoteSessionTask,
    LegacySessionTask, ControllerTask, ValueConsumer, PlayerStep, TabTitlesLayoutView.OnScrollChangedListener,
    ExtractorFactory, CompletionListener, StoredValueProvider {
    constructor(executor: Executor, block: Function0<*>) : this(3, executor, block)

    /**
     * Wraps the flags with the collector's event times, so the listener gets every event of the
     * round in a single onEvents call.
     */
    override fun onIterationFinished(listener: Any?, flags: EventFlags) {
        val collector = first as AnalyticsCollector
        val player = second as PlayerHandle
        (listener as AnalyticsListener).onEvents(player, AnalyticsEvents(flags, collector.eventTimes))
    }

    override fun accept(value: Any?) {
        // Kind 16 reapplies track settings, kind 18 attaches a controller to the session, and
        // every other kind forwards a downstream format change.
        when (kind) {
            16 -> {
                val holder = first as ServiceConnectionHolder
                var settings = second as TrackSettings
                val player = value as PlayerWrapper
                val overrides = settings.overrides
                if (!overrides.isEmpty()) {
                    // The builder is cleared first so that each override is added back exactly
                    // once, either rebound to a current group or unchanged.
                    val builder = settings.buildUpon().clearOverrides()
                    val iterator = overrides.values().iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as TrackOverride
                        val group = entry.group
                        // Each override's group id is looked up in the current state, so the
                        // override can be moved onto the group object held there now.
                        val currentGroup = holder.state.items.get(group.id) as TrackGroupInfo?
                        if (currentGroup != null && entry.group.type == currentGroup.type) {
                            builder.addOverride(TrackOverride(currentGroup, entry.trackIndices))
                            continue
                        }
                        // Reached when the id is unknown or the stored group's type differs, so
                        // the override keeps its old group.
                        builder.addOverride(entry)
                    }
                    settings = builder.build()
                }
                player.setTrackSettings(settings)
            }
            18 -> {
                val holder = first as ServiceConnectionHolder
                val controller = second as ConnectionRecord
                // If the reference yields no session, the controller is not attached.
                val session = holder.reference.get() as SessionCallbacks?
                if (session != null) {
                    session.prepare()
                    session.attach(controller, false)
                }
            }
            else -> {
                // The dispatcher's window index and period id are sent together with the load
                // data.
                val dispatcher = first as EventDispatcher
                val loadData = second as LoadData
                (value as MediaSourceListener).onDownstreamFormatChanged(
                    dispatcher.windowIndex,
                    dispatcher.mediaPeriodId as PeriodId,
                    loadData
                )
            }
        }
    }

    /**
     * Gathers up to config.limit events, starting with the query's own priority and topping up
     * from the other priorities in enum order. It then merges each event's stored metadata into it
     * and returns the list.
     */
    override fun apply(connection: Any?): Any? {
        val store = first as EventStore
        val query = second as EventQuery
        val db = connection as SQLiteDatabase
        val config = store.config
        val records: ArrayList<EventRecord> = store.queryEvents(db, query, config.limit)
        for (priority in Priority.values()) {
            if (priority == query.priority) continue
            val remaining = config.limit - records.size
            // For example, with a limit of 10 and 7 rows at the requested priority, the next
            // priority is asked for at most 3. The loop stops once the limit is reached.
            if (remaining <= 0) break
            val builder = EventQuery.builder()
            builder.setSource(query.source)
            if (priority == null) {
                throw NullPointerException("Null priority")
            }
            builder.priority = priority
            builder.filter = query.filter
            records.addAll(store.queryEvents(db, builder.build(), remaining))
        }

        // Metadata rows are grouped per event id in a HashSet, so entries that are equal under
        // MetadataEntry's equals are kept only once.
        val metadataById = HashMap<Long, MutableSet<MetadataEntry>>()
        // Builds the filter from the collected ids. For example, ids 4, 9 and 12 give event_id IN
        // (4,9,12), with a comma after every id but the last.
        val sb = StringBuilder("event_id").append(" IN (")
        for (i in records.indices) {
            val eventId = records[i].id
            sb.append(eventId)
            if (i < records.size - 1) {
                sb.append(',')
            }
        }
        sb.append(')')
        // The columns are event_id, name and value, which is why the cursor is read by indices 0,
        // 1 and 2.
        val c =
            db.query(
                "event_metadata",
                arrayOf(
                    "event_id",
                    "name",
                    "value"
                ),
                sb.toString(),
                null,
                null,
                null,
                null
            )
        // The cursor is closed in finally, so it is released even if reading a row throws.
        try {
            while (c.moveToNext()) {
                val eventId = c.getLong(0)
                var metadata: MutableSet<MetadataEntry>? = metadataById[eventId]
                if (null == metadata) {
                    metadata = HashSet()
                    metadataById[eventId] = metadata
                }
                metadata.add(MetadataEntry(c.getString(1), c.getString(2)))
            }
        } finally {
            c.close()
        }
        // A list iterator lets each record be replaced in place, keeping the order built above.
        val it = records.listIterator()
        while (it.hasNext()) {
            val event: EventRecord = it.next()
            val eventId = event.id
            if (!metadataById.containsKey(eventId)) continue
            val builder = event.event.toBuilder()
            for (entry in metadataById[eventId]!!) {
                builder.addMetadata(entry.name, entry.value)
            }
            // The record is rebuilt with the same id and query around an event that now carries
            // its metadata.
            it.set(EventRecord(eventId, event.query, builder.build()))
        }
        return records
    }

    override fun invokeStep(r1: SessionCallbacks, j1: ConnectionRecord, i1: Int): Any? {
        // Kind 17 runs a custom command directly. Kind 19 and every other kind first prepare the
        // session, run the wrapped step, and then chain the callback onto that step's future,
        // passing 8 or 9 to ChainedResultFunction.
        return when (kind) {
            17 -> r1.onCustomCommand(j1, first as SessionRequest, second as Bundle)
            19 -> {
                val step = first as PlayerStep
                val callback = second as PlayerStateLambda
                r1.prepare()
                MediaUtils.transformAsync(
                    step.invokeStep(r1, j1, i1) as FutureTask,
                    ChainedResultFunction(r1, j1, callback, 8)
                )
            }
            else -> {
                val step = first as PlayerStep
                val callback = second as RemoteCallback
                r1.prepare()
                MediaUtils.transformAsync(
                    step.invokeStep(r1, j1, i1) as FutureTask,
                    ChainedResultFunction(r1, j1, callback, 9)
                )
            }
        }
    }

    /**
     * Always returns a single extractor: a parsing extractor when the parser factory supports the
     * track format, and otherwise one built around the unsupported format. The uri and the map are
     * not read.
     */
    override fun createExtractors(uri: Uri, map: Map<*, *>): Array<ContainerExtractor> {
        val factory = first as SubtitleSourceFactory
        val format = second as TrackFormat
        return arrayOf(
            if (factory.parserFactory.supportsFormat(format)) {
                SubtitleParsingExtractor(factory.parserFactory.create(format))
            } else {
                UnsupportedSubtitleExtractor(format)
            }
        )
    }

    @Throws(RemoteException::class)
    override fun run(binder: SessionBinder, sequence: Int) {
        // Each kind sends one player change over the binder, using the controller's stub and the
        // given sequence number: 6 sends track selection, 7 sends speed and pitch, 9 sends an item
        // list, 10 sends one item, and any other kind sends a video surface.
        when (kind) {
            6 -> {
                val controller = first as ControllerImpl
                val settings = second as TrackSettings
                binder.setTrackSelectionParameters(controller.controllerStub, sequence, settings.toBundle())
            }
            7 -> {
                val controller = first as ControllerImpl
                val parameters = second as PlaybackSettings
                val stub = controller.controllerStub
                val pb = Bundle()
                pb.putFloat(PlaybackSettings.FIELD_SPEED, parameters.speed)
                pb.putFloat(PlaybackSettings.FIELD_PITCH, parameters.pitch)
                binder.setPlaybackParameters(stub, sequence, pb)
            }
            9 -> {
                val controller = first as ControllerImpl
                val items = second as List<*>
                val stub = controller.controllerStub
                // Every entry is converted with toBundle(true) and wrapped in a BundleList before
                // it is sent.
                val builder = ListFactory.builder()
                for (i in items.indices) {
                    builder.add((items[i] as MediaEntry).toBundle(true))
                }
                val bundles = builder.build()
                binder.setMediaItems(stub, sequence, BundleList(bundles), true)
            }
            10 -> {
                val controller = first as ControllerImpl
                val item = second as MediaEntry
                binder.setMediaItem(controller.controllerStub, sequence, item.toBundle(true), true)
            }
            else -> {
                val controller = first as ControllerImpl
                val surface = second as Surface
                binder.setVideoSurface(controller.controllerStub, sequence, surface)
            }
        }
    }

    /**
     * Hands the block to the executor and returns Unit right away. The canceled flag is shared by
     * the cancellation handler and the task that is run.
     */
    override fun attachCompleter(completer: Completer): Any? {
        val executor = first as Executor
        val block = second as Function0<*>

        val canceled = AtomicBoolean(false)
        val handler = CancelHandler(canceled, 1)
        val cancellationFuture = completer.cancellationFuture
        cancellationFuture?.addListener(handler, ImmediateExecutor.INSTANCE)
        // The task gets the same canceled flag the handler was built with, along with the
        // completer and the block.
        executor.execute(com.monetization.ads.mediation.banner.f_2(canceled, completer, block))
        return Unit
    }

    override fun execute(): Any? {
        // Kind 0 deletes the given ids from the events table. Any other kind records one
        // dropped-event count per map entry in the health metrics store.
        when (kind) {
            0 -> {
                val uploader = first as EventUploader
                val ids = second as Iterable<*>
                val store = uploader.eventStore as EventStore
                // When there are no ids, the statement is skipped and no DELETE is compiled.
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(ids)
                    store.database().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val uploader = first as EventUploader
                for (entry in (second as HashMap<*, *>).entries) {
                    val healthStore = uploader.healthMetricsStore as EventStore
                    // Each entry maps a key to an Int count, which is widened to Long. For
                    // example, key k with value 3 records 3 drops for k under INVALID_PAYLOD.
                    val count = (entry.value as Int).toLong()
                    val key = entry.key as String
                    healthStore.recordLogEventDropped(count, DropReason.INVALID_PAYLOD, key)
                }
                return null
            }
        }
    }

    override fun run(impl: ControllerImpl) {
        // Kind 13 replaces the player info. Other kinds apply the command sets sent by the
        // session, but only while the controller is connected.
        when (kind) {
            13 -> impl.updatePlayerInfo(first as PlayerInfo, second as PlayerInfoExclusions)
            else -> {
                val sessionCommands = first as SessionCommands
                val playerCommands = second as Commands
                val controller = impl.controller
                if (impl.isConnected()) {
                    val sameCommands = Objects.equals(impl.playerCommandsFromSession, playerCommands)
                    val sameSessionCommands = Objects.equals(impl.sessionCommands, sessionCommands)
                    // Nothing is updated when both command sets equal the ones already stored.
                    if (!sameCommands || !sameSessionCommands) {
                        impl.sessionCommands = sessionCommands
                        val commandsChanged: Boolean
                        if (!sameCommands) {
                            impl.playerCommandsFromSession = playerCommands
                            val previousCommands = impl.intersectedPlayerCommands
                            // The usable commands are the intersection of the session's and the
                            // player's sets. For example, if the session adds a command the player
                            // lacks, the intersection stays the same and commandsChanged stays
                            // false.
                            impl.intersectedPlayerCommands =
                                ControllerImpl.intersect(playerCommands, impl.playerCommandsFromPlayer)
                            commandsChanged = impl.intersectedPlayerCommands != previousCommands
                        } else {
                            commandsChanged = false
                        }
                        val layoutChanged: Boolean
                        val buttonsChanged: Boolean
                        // The layout and the media buttons are derived from the session commands
                        // and the intersection, so they are recomputed only when one of those
                        // changed.
                        if (sameSessionCommands && !commandsChanged) {
                            layoutChanged = false
                            buttonsChanged = false
                        } else {
                            val previousLayout = impl.customLayout
                            val previousButtons = impl.mediaButtons
                            impl.customLayout = ControllerImpl.resolveCustomLayout(
                                impl.sessionButtons,
                                impl.sessionLayout,
                                sessionCommands,
                                impl.intersectedPlayerCommands,
                                impl.layoutOptions
                            )
                            // The media buttons are resolved from the custom layout that was just
                            // computed, so this step must come after it.
                            impl.mediaButtons = ControllerImpl.resolveMediaButtons(
                                impl.customLayout,
                                impl.sessionLayout,
                                impl.layoutOptions,
                                sessionCommands,
                                impl.intersectedPlayerCommands
                            )
                            layoutChanged = impl.customLayout != previousLayout
                            buttonsChanged = impl.mediaButtons != previousButtons
                        }
                        // A change in the intersection is queued on the listener set rather than
                        // delivered at once.
                        if (commandsChanged) {
                            impl.listeners.queueEvent(13, ControllerEvent(impl, 12))
                        }
                        if (!sameSessionCommands) {
                            // Listener callbacks must run on the application handler's looper;
                            // checkState fails on any other thread.
                            Checks.checkState(Looper.myLooper() == controller.applicationHandler.looper)
                            controller.listener.onAvailableSessionCommandsChanged()
                        }
                        if (buttonsChanged) {
                            Checks.checkState(Looper.myLooper() == controller.applicationHandler.looper)
                        }
                        if (layoutChanged) {
                            Checks.checkState(Looper.myLooper() == controller.applicationHandler.looper)
                            controller.listener.onCustomLayoutChanged()
                        }
                    }
                }
            }
        }
    }

    override fun run(controller: ConnectionRecord) {
        val stub = first as MediaSessionStubHolder
        val item = second as MediaItemState

        // Removes the first timeline window whose media id matches the item's. An empty or null
        // id, or a player lacking the command checked below, only logs a warning.
        val mediaId = item.mediaId
        if (TextUtils.isEmpty(mediaId)) {
            Logging.warn("MediaSessionLegacyStub", "onRemoveQueueItem(): Media ID shouldn't be null")
            return
        }
        val player = stub.sessionImpl.playerWrapper
        if (!player.isCommandAvailable(17)) {
            Logging.warn(
                "MediaSessionLegacyStub",
                "Can't remove item by ID without COMMAND_GET_TIMELINE being available"
            )
            return
        }
        val timeline = player.currentTimeline
        // One window object is reused for every lookup and is refilled by each getWindow call.
        val window = TimelineWindow()
        for (i in 0 until timeline.windowCount()) {
            if (TextUtils.equals(timeline.getWindow(i, window, 0L).mediaItem.mediaId, mediaId)) {
                // Only the first match is removed, and the loop ends there.
                player.removeMediaItem(i)
                return
            }
        }
    }

    /**
     * Passes the string to the provider's static helper together with the captured provider and
     * error collector.
     */
    override fun h(s: String): Any? {
        return ExpressionsRuntimeProvider.a(first as ExpressionsRuntimeProvider, second as ErrorCollector, s)
    }

    override fun invoke(listener: Any?) {
        // Kind 5 forwards a format change with its event time, kind 8 reports a transition to the
        // captured item, and any other kind reports a transition to the current item.
        when (kind) {
            5 -> {
                val eventTime = first as EventTime
                val loadData = second as LoadData
                (listener as AnalyticsListener).onDownstreamFormatChanged(eventTime, loadData)
            }
            8 -> {
                val item = first as MediaEntry
                val reason = second as Int
                (listener as PlayerListener).onMediaItemTransition(item, reason)
            }
            else -> {
                // The current item is read from the holder's PlayerInfo when the listener is
                // called, not when this object was built.
                val holder = first as MetadataBuilder
                val reason = second as Int
                (listener as PlayerListener).onMediaItemTransition(
                    (holder.owner as PlayerInfo).currentMediaItem(),
                    reason
                )
            }
        }
    }

    override fun onComplete(task: Task<*>) {
        val client = first as ReviewClient
        val activity = second as MainActivity
        // On success, a no-op review ends in an already completed task. Otherwise the confirmation
        // intent is launched through a wrapper activity that has a result receiver tied to a fresh
        // task source. A failed task is handed to the fallback.
        if (task.f()) {
            val details = task.d() as ReviewDetails
            val pending: PendingTask
            if (details.isNoOp) {
                pending = TaskResults.completed(null)
            } else {
                val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", details.confirmationIntent)
                intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                val taskSource = TaskSource()
                val handler = client.handler as Handler
                intent.putExtra("result_receiver", ReviewResultReceiver(handler, taskSource, 0))
                activity.startActivity(intent)
                pending = taskSource.task
            }
            // Both branches attach the same completion listener to the pending task.
            pending.addOnCompleteListener(ReviewFlowListener(activity, 1))
            return
        }
        ReviewFallback.handleFailure(activity)
    }
}
