/*
 * Implements many single-method callback interfaces in one class. Each instance carries one
 * payload and one kind code fixed at construction. Whichever interface method the caller invokes
 * casts payload to the type that method expects. Methods with several behaviours (execute,
 * runOnController, invoke, consume and runOnSession) branch on kind, and each default branch
 * catches every code not listed. The database branches of execute do their reads and writes inside
 * one SQLite transaction. Calling a method with a kind or payload it was not built for fails with
 * ClassCastException at the cast.
 */
package app.media.session;

import android.app.PendingIntent;
import android.app.usage.UsageStatsManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.support.v4.media.session.b0_2;
import android.view.Surface;

import app.lifecycle.ResultCallback;
import app.media.TaggedHolder;
import app.task.CommandButton;
import app.task.ConnectionRecord;
import app.task.ControllerInfo;
import app.task.ControllerListener;
import app.task.ControllerTask;
import app.task.Player;
import app.task.PlayerTask;
import app.task.PlayerWrapper;
import app.task.PositionRules;
import app.task.RemoteSession;
import app.task.ResultFactory;
import app.task.SessionCommand;
import app.task.SessionImpl;
import app.task.SessionPositionInfo;
import app.task.SessionRequests;
import app.task.SessionTask;
import app.task.SessionToken;
import app.task.UploadStatus;

import collect.ButtonList;
import collect.ImmutableList;

import collection.MapBuilder;

import com.google.android.gms.internal.ads.pa1;
import com.google.android.gms.internal.ads.w0_2;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;

import analytics.AnalyticsEventTime;
import analytics.AnalyticsListener;

import common.AudioAttributes;
import common.CommandSet;
import common.Metadata;
import common.PlayerListener;

import extractor.CaptionParser;
import extractor.SampleConsumer;
import extractor.SampleOutput;

import functions.ValueCallback;

import futures.Futures;

import guard.CriticalSection;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.J2;
import io.appmetrica.analytics.impl.h6_2;
import io.appmetrica.analytics.impl.k2_2;

import j$.util.Objects;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import metrics.ClientMetrics;
import metrics.DropReason;

import observers.ValueObserver;

import persistence.EventRepository;
import persistence.EventStore;
import persistence.MetricsStore;
import persistence.StoreFunction;

import player.ExoPlayerImpl;
import player.PlayerComponentListener;

import queries.LoadContextsFunction;

import reporting.MetricsBuilder;

import scheduling.RescheduleJob;

import seek.UiStatus;

import source.LoadEventInfo;
import source.UploadItem;

import state.MutableState;

import text.CueGroup;

import transport.TransportContext;

import util.Checks;
import util.ClockUtils;
import util.ConsumerCallback;
import util.ListenerEvent;
import util.Logger;
import util.ModelHolder;

// Shared callback adapter: `kind` selects which behaviour each method runs on `payload`.
public final class MultiTask implements CriticalSection, ValueObserver, SampleConsumer, ResultCallback,
        ListenerEvent, UiStatus, FunctionWithThrowable, ActivationBarrierCallback, ControllerTask, SessionTask,
        ConsumerCallback, PlayerTask, BaseDivTabbedCardUi.Input {

    /**
     * Branch selector read by the multi-behaviour methods; the dedicated constructors fix it at
     * 15, 16, 17 or 22.
     */
    public final int kind;
    /**
     * Single captured argument; its runtime type must match the branch that kind selects.
     */
    public final Object payload;

    /**
     * Stores 22 whatever kind is passed, so this instance always takes the session-activity branch
     * of runOnController.
     */
    public MultiTask(int kind, PendingIntent sessionActivity) {
        this.kind = 22;
        this.payload = sessionActivity;
    }

    public MultiTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Keeps only data; kind 15 makes invoke forward it to onMediaData, and eventTime is not
     * retained.
     */
    public MultiTask(AnalyticsEventTime eventTime, pa1 data) {
        this.kind = 15;
        this.payload = data;
    }

    /**
     * Keeps only output with kind 16; eventTime and renderTimeMs are not retained.
     */
    public MultiTask(AnalyticsEventTime eventTime, Object output, long renderTimeMs) {
        this.kind = 16;
        this.payload = output;
    }

    /**
     * Of the load-error arguments, only uploadItem is kept. Kind 17 falls to the default branch of
     * invoke, which calls onLoadError.
     */
    public MultiTask(AnalyticsEventTime eventTime, LoadEventInfo loadEventInfo, UploadItem uploadItem,
            IOException error, boolean wasCanceled) {
        this.kind = 17;
        this.payload = uploadItem;
    }

    /**
     * Hands the wrapper to the payload callback, so the player work is supplied by whatever
     * ConsumerCallback was captured. The accept method below is one such callback.
     */
    @Override
    public void runOnPlayer(PlayerWrapper playerWrapper, ControllerInfo controller) {
        ((ConsumerCallback) payload).accept(playerWrapper);
    }

    @Override
    public void accept(Object obj) {
        // Payload is the target surface and may be null, which clears the video output.
        Surface surface = (Surface) payload;
        PlayerWrapper playerWrapper = (PlayerWrapper) obj;
        // Both the wrapper and the player verify the calling thread before any player state
        // changes.
        playerWrapper.ensureThread();
        ExoPlayerImpl exoPlayerImpl = playerWrapper.player;
        exoPlayerImpl.verifyThread();
        // Existing surface callbacks are removed before the new output is attached, so callbacks
        // tied to the previous surface are not left registered.
        exoPlayerImpl.removeSurfaceCallbacks();
        exoPlayerImpl.setVideoOutput(surface);
        // Reports a 0 x 0 size when the surface is null and -1 for both dimensions otherwise.
        int size = surface == null ? 0 : -1;
        exoPlayerImpl.notifySurfaceSize(size, size);
    }

    @Override
    public Object apply_2(Object obj) {
        return J2.c((k2_2) payload, (UsageStatsManager) obj);
    }

    @Override
    public Object runOnSession(SessionImpl session, ControllerInfo controller, int sequence) {
        // Kind 25 only sends the captured button list to the controller. Every other kind runs a
        // PlayerTask.
        switch (kind) {
            case 25:
                return session.sendButtons(controller, (ImmutableList) payload);
            default: {
                PlayerTask task = (PlayerTask) payload;
                // The thread check comes before the player task runs; the request result is then
                // dispatched with ResultFactory(0), and an already-finished future is returned.
                session.checkThread();
                task.runOnPlayer(session.playerWrapper, controller);
                SessionRequests.dispatch(session, controller, sequence, new ResultFactory(0));
                return Futures.DONE;
            }
        }
    }

    @Override
    public long getPosition(long timeUs) {
        w0_2 w0_2 = (w0_2) payload;
        // Scales microseconds by w0_2.e per second, then clamps to the range 0 to j - 1. For
        // example, with e = 1000 and timeUs = 2,500,000 the scaled value is 2500; with j = 2000 it
        // is clamped to 1999.
        return ClockUtils.constrain(timeUs * w0_2.e / 1000000L, 0L, w0_2.j - 1L);
    }

    @Override
    public void onValue(Object obj) {
        ((ValueCallback) ((MutableState) payload).getValue()).invoke(obj);
    }

    @Override
    public void consume(long timeUs, ModelHolder modelHolder) {
        // Kind 13 parses SEI data into the output array held in b0_2.d. Every other kind parses
        // user data into the TaggedHolder's secondary array.
        switch (kind) {
            case 13:
                CaptionParser.readSei(timeUs, modelHolder, (SampleOutput[]) ((b0_2) payload).d);
                return;
            default:
                CaptionParser.readUserData(timeUs, modelHolder, (SampleOutput[]) ((TaggedHolder) payload).secondary);
                return;
        }
    }

    @Override
    public Object execute() {
        switch (kind) {
            // Kind 0 collects the dropped-event counters into a ClientMetrics. The builder starts
            // with an empty source list, a null window and global metrics, and an empty namespace;
            // StoreFunction code 2 fills it from the rows.
            case 0: {
                EventStore eventStore = (EventStore) (MetricsStore) payload;
                int version = ClientMetrics.VERSION;
                MetricsBuilder builder = new MetricsBuilder();
                builder.window = null;
                builder.sources = new ArrayList<>();
                builder.globalMetrics = null;
                builder.appNamespace = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                ClientMetrics metrics;
                try {
                    // Each row carries a log source, a drop reason and a count; the map passed to
                    // StoreFunction is shared with it while the cursor is consumed.
                    metrics = (ClientMetrics) EventStore.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new StoreFunction(eventStore, map, builder, 2));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            // Kind 1 purges expired events. The cutoff is the clock time minus cleanUpAgeMs: with
            // a time of 10,000 and an age of 3,000, every event stamped before 7,000 goes.
            case 1: {
                EventStore eventStore = (EventStore) (EventRepository) payload;
                long cutoff = eventStore.clock.getTime() - eventStore.config.cleanUpAgeMs;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // Counting per transport before deleting, in the same transaction and with the
                    // same cutoff argument, makes the MESSAGE_TOO_OLD totals match the rows
                    // removed next.
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            eventStore.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        cursor.close();
                    }
                    // The number of deleted rows is the task's result.
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return deleted;
            }
            // Kind 2 resets the dropped-event counters and stamps the upload time. It runs in one
            // transaction, so the reset and the timestamp commit together or not at all.
            case 2: {
                EventStore eventStore = (EventStore) (MetricsStore) ((UploadWorker) payload).metricsStore;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            // Every other kind treats payload as a RescheduleJob. It loads all transport contexts
            // in a transaction, then calls the scheduler once per context with 1 and false.
            default: {
                RescheduleJob job = (RescheduleJob) payload;
                for (TransportContext context : (Iterable<TransportContext>) ((EventStore) (EventRepository) job.store)
                        .runInTransaction(new LoadContextsFunction())) {
                    ((b0_2) job.scheduler).M(context, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void runOnController(UploadStatus uploadStatus) {
        switch (kind) {
            // Kind 21 takes a new position only when connected with no pending requests, and only
            // if it is newer than the current one and PositionRules allows it. This keeps an older
            // snapshot from overwriting a newer one.
            case 21: {
                SessionPositionInfo positionInfo = (SessionPositionInfo) payload;
                if (uploadStatus.isConnected() && uploadStatus.pendingRequests.isEmpty()) {
                    SessionPositionInfo current = uploadStatus.playerInfo.positionInfo;
                    if (current.timestampMs < positionInfo.timestampMs && PositionRules.shouldUpdate(positionInfo, current)) {
                        uploadStatus.playerInfo = uploadStatus.playerInfo.withPositionInfo(positionInfo);
                    }
                }
                return;
            }
            // Kind 22 acts only when connected and the session activity intent has changed. A
            // repeated equal intent is ignored.
            case 22: {
                PendingIntent pendingIntent = (PendingIntent) payload;
                Player oldPlayer = uploadStatus.controller;
                if (uploadStatus.isConnected() && !Objects.equals(uploadStatus.sessionActivity, pendingIntent)) {
                    uploadStatus.sessionActivity = pendingIntent;
                    // Must run on the controller's handler thread; checkState throws otherwise.
                    Checks.checkState(Looper.myLooper() == oldPlayer.handler.getLooper());
                    oldPlayer.listener.getClass();
                }
                return;
            }
            // Kind 23 applies new session extras. Resolved buttons are recomputed from the stored
            // layout, commands and the new bundle, and the displayed list is filtered from them.
            case 23: {
                Player oldPlayer = uploadStatus.controller;
                Bundle bundle = (Bundle) payload;
                if (uploadStatus.isConnected()) {
                    ButtonList previousResolved = uploadStatus.resolvedButtons;
                    ButtonList previousDisplayed = uploadStatus.displayedButtons;
                    uploadStatus.sessionExtras = bundle;
                    uploadStatus.displayedButtons = UploadStatus.filterButtons(
                            uploadStatus.resolvedButtons = UploadStatus.resolveButtons(uploadStatus.layoutButtons,
                                    uploadStatus.commandButtons, uploadStatus.sessionCommands, uploadStatus.playerCommands, bundle),
                            uploadStatus.commandButtons, uploadStatus.sessionExtras, uploadStatus.sessionCommands,
                            uploadStatus.playerCommands);
                    // The previous resolved list is compared before notifying. onExtrasChanged is
                    // sent every time, but onButtonsChanged only when the resolved buttons differ.
                    boolean equals = uploadStatus.resolvedButtons.equals(previousResolved);
                    uploadStatus.displayedButtons.equals(previousDisplayed);
                    Checks.checkState(Looper.myLooper() == oldPlayer.handler.getLooper());
                    ControllerListener listener = oldPlayer.listener;
                    listener.onExtrasChanged();
                    if (!equals) {
                        listener.onButtonsChanged();
                    }
                }
                return;
            }
            // Every other kind handles the connection result carried by a ConnectionRecord.
            default: {
                ConnectionRecord record = (ConnectionRecord) payload;
                SessionToken sessionToken = uploadStatus.token;
                Player oldPlayer = uploadStatus.controller;
                // A session already being set means a result arrived earlier; the controller is
                // released rather than connecting twice.
                if (uploadStatus.session != null) {
                    Logger.warn("MCImplBase",
                            "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
                    oldPlayer.release();
                } else {
                    RemoteSession session = record.sessionBinder;
                    ImmutableList buttons = record.buttons;
                    Bundle extras = record.extras;
                    uploadStatus.session = session;
                    uploadStatus.sessionActivity = record.sessionActivity;
                    uploadStatus.sessionCommands = record.sessionCommands;
                    // The usable player commands are the intersection of what the session and the
                    // controller allow. Both inputs are stored as well.
                    CommandSet playerCommands = uploadStatus.playerCommands = UploadStatus.intersect(
                            uploadStatus.sessionPlayerCommands = record.sessionPlayerCommands,
                            uploadStatus.controllerPlayerCommands = record.controllerPlayerCommands);
                    ImmutableList commandButtons = uploadStatus.commandButtons = record.commandButtons;
                    // The layout buttons from the record feed resolveButtons, and the displayed
                    // list is filtered from that result with the record's extras.
                    uploadStatus.displayedButtons = UploadStatus.filterButtons(
                            uploadStatus.resolvedButtons = UploadStatus.resolveButtons(
                                    uploadStatus.layoutButtons = record.layoutButtons, commandButtons,
                                    uploadStatus.sessionCommands, playerCommands, extras),
                            uploadStatus.commandButtons, extras, uploadStatus.sessionCommands, uploadStatus.playerCommands);
                    MapBuilder mapBuilder = new MapBuilder(4, 16);
                    // Only buttons whose command has code 0 are added, keyed by the command
                    // action.
                    for (int index = 0; index < buttons.size(); index++) {
                        CommandButton button = (CommandButton) buttons.get(index);
                        SessionCommand command = button.command;
                        if (command != null && command.code == 0) {
                            mapBuilder.put(command.action, button);
                        }
                    }
                    mapBuilder.build();
                    uploadStatus.playerInfo = record.playerInfo;
                    MediaSession.Token token = record.platformToken;
                    // When the record carries no platform token, the one from the original session
                    // token is used; with neither, no platform MediaController is created.
                    if (token == null) {
                        token = sessionToken.impl.getPlatformToken();
                    }
                    if (token != null) {
                        uploadStatus.platformController = new MediaController(uploadStatus.context, token);
                    }
                    // The death link must succeed before the connection is committed. On
                    // RemoteException the controller is released and the method returns, so
                    // connectedToken is never set and onConnected is never called.
                    try {
                        record.sessionBinder.asBinder().linkToDeath(uploadStatus.deathRecipient, 0);
                    } catch (RemoteException e) {
                        oldPlayer.release();
                        return;
                    }
                    // The connected token combines the uid and package name of the original token
                    // with the versions, binder, extras and platform token from the record.
                    uploadStatus.connectedToken = new SessionToken(sessionToken.impl.getUid(), record.sessionVersion,
                            record.interfaceVersion, sessionToken.impl.getPackageName(), record.sessionBinder,
                            record.tokenExtras, token);
                    uploadStatus.sessionExtras = extras;
                    // onConnected runs last, after every field above has been set.
                    oldPlayer.onConnected();
                }
                return;
            }
        }
    }

    @Override
    public List getTabs() {
        return DivTabsBinder.a((ArrayList) payload);
    }

    @Override
    public void invoke(Object obj) {
        // Each branch forwards the captured value to the matching listener callback. Kinds 15, 16
        // and 17 expect an AnalyticsListener; the others expect a PlayerListener.
        switch (kind) {
            case 8: {
                AudioAttributes audioAttributes = (AudioAttributes) payload;
                ((PlayerListener) obj).onAudioAttributesChanged(audioAttributes);
                return;
            }
            case 9: {
                CueGroup cueGroup = (CueGroup) payload;
                ((PlayerListener) obj).onCues(cueGroup);
                return;
            }
            case 10: {
                PlayerComponentListener componentListener = (PlayerComponentListener) payload;
                ((PlayerListener) obj).onMediaMetadataChanged(componentListener.owner.mediaMetadata);
                return;
            }
            case 11: {
                Metadata metadata = (Metadata) payload;
                ((PlayerListener) obj).onMetadata(metadata);
                return;
            }
            case 15: {
                pa1 data = (pa1) payload;
                ((AnalyticsListener) obj).onMediaData(data);
                return;
            }
            case 16: {
                ((AnalyticsListener) obj).getClass();
                return;
            }
            // Reached by kind 17 and by any other unlisted kind; payload must be an UploadItem.
            default: {
                UploadItem uploadItem = (UploadItem) payload;
                ((AnalyticsListener) obj).onLoadError(uploadItem);
                return;
            }
        }
    }

    @Override
    public void onWaitFinished() {
        h6_2.a((h6_2) payload);
    }
}
