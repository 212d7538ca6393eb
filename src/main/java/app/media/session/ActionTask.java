/*
 * Bundles many unrelated deferred actions into one Runnable. The int kind, chosen at construction,
 * picks a branch in run(), and that branch casts target and payload to the types it expects. Each
 * branch performs one step, such as finishing a scheduled job, enqueueing a runnable, forwarding
 * metrics events, applying a player update, snapshotting player state or answering a custom
 * command through a ResultReceiver. All three fields are final, so a task can be built on one
 * thread and posted to a Handler or executor to run later. A kind that does not match the runtime
 * types of target and payload only fails inside run(), as a ClassCastException.
 */
package app.media.session;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ResultReceiver;

import androidx.recyclerview.widget.m0_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.kz0;
import com.google.android.gms.internal.ads.yl_2;

import e.d0_2;

import f6.l0_2;

import f9.f0_2;

import g6.d1;
import g6.e0_2;
import g6.i1_2;

import io.appmetrica.analytics.impl.Dg;
import io.appmetrica.analytics.impl.Eg;
import io.appmetrica.analytics.impl.I0;
import io.appmetrica.analytics.impl.Og;
import io.appmetrica.analytics.impl.U;
import io.appmetrica.analytics.impl.dc_2;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import app.task.c2_2;
import app.task.c3_2;
import app.task.e3_2;
import app.task.j1_2;
import app.task.m3_2;
import app.task.n3_2;
import app.task.r1_2;
import app.task.t0_2;
import app.task.v0_2;
import app.task.x0_2;
import app.task.x_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import k8.j0_2;
import k8.p0_2;
import k8.s0_2;
import k8.y_2;
import k8.z_2;

import mc.a2_2;

import pg.w_2;

import w5.b1_2;
import w5.k1_2;
import w5.n1_2;
import w5.t1_2;
import w5.u_2;
import w5.v1_2;
import w5.w0_2;
import w5.x1_2;

import x6.b0_2;

import z5.c0_2;

public final class ActionTask implements Runnable {

    /**
     * Selects the branch of run(). Kinds 0 through 28 have explicit cases, and every other value
     * falls to the media button branch at the end.
     */
    public final int kind;
    /**
     * First operand, cast in run() to the type the kind requires: for example a
     * JobInfoSchedulerService for kind 0, or the Runnable to execute for kind 5.
     */
    public final Object target;
    /**
     * Second operand, consumed by or handed to target: for example the JobParameters for kind 0,
     * the ResultReceiver for kind 28 or the Intent for the default branch.
     */
    public final Object payload;

    public ActionTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds a kind 26 task whose run() null-checks session and then executes task on the current
     * thread.
     */
    public ActionTask(r1_2 session, j1_2 controllerInfo, Runnable task) {
        this.kind = 26;
        this.target = session;
        this.payload = task;
    }

    /**
     * Kind 22 helper. It wraps payload in a new pa.e_2 built from controller.a, stores that
     * wrapper on controller.i, and then registers controller.e with it. The add to the wrapper's
     * Set doubles as the duplicate check: registering the same object a second time only logs a
     * warning and returns before any handler or binder work.
     */
    private void registerCallback() {
        v0_2 controller = (v0_2) this.target;
        p0_2 callback = (p0_2) this.payload;
        pa.e_2 callbackWithHandler = new pa.e_2(controller.a, callback);
        controller.i = callbackWithHandler;
        t0_2 callback2 = controller.e;
        Handler handler = controller.b.f;
        boolean added = ((Set) callbackWithHandler.d).add(callback2);
        if (!added) {
            android.util.Log.w("MediaControllerCompat", "the callback has already been registered");
            return;
        }
        // Falls back to a Handler on the calling thread's Looper when controller.b.f is null. new
        // Handler() throws if the calling thread has no Looper, so this path must run on a Looper
        // thread.
        Handler targetHandler = handler != null ? handler : new Handler();
        callback2.j(targetHandler);
        z_2 holder = (z_2) callbackWithHandler.c;
        // The first registration happens before the holder.b lock is taken; only the binder
        // bookkeeping below is guarded.
        holder.a.registerCallback(((android.support.v4.media.session.e_2) callback2.a), targetHandler);
        // Holding holder.b makes the binder check and the update of holder.d or holder.c one step.
        // Within this method, a callback therefore ends up either bound to the binder adapter or
        // parked in holder.c, never both.
        synchronized (holder.b) {
            k8.h_2 extraBinder = holder.e.c();
            // When a binder is present, a y_2 adapter is created and recorded both in holder.d
            // under the callback and on callback2.c, then handed to Q4. The i(13, null, null) call
            // runs only if Q4 did not throw.
            if (extraBinder != null) {
                y_2 binderCallback = new y_2(callback2);
                holder.d.put(callback2, binderCallback);
                callback2.c = binderCallback;
                try {
                    extraBinder.Q4(binderCallback);
                    callback2.i(13, (ArrayList) null, (Bundle) null);
                } catch (RemoteException e) {
                    android.util.Log.e("MediaControllerCompat", "Dead object in registerCallback.", e);
                } catch (SecurityException e2) {
                    android.util.Log.e("MediaControllerCompat", "Dead object in registerCallback.", e2);
                }
            } else {
                // With no binder, c is cleared so that no earlier adapter lingers, and the
                // callback waits in holder.c.
                callback2.c = null;
                holder.c.add(callback2);
            }
        }
    }

    @Override
    public final void run() {
        // Every case ends in return or throw, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                int i = JobInfoSchedulerService.b;
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.payload;
                // Passes false for wantsReschedule, so the job scheduler treats these parameters
                // as done and does not retry them.
                jobService.jobFinished(jobParameters, false);
                return;
            case 1:
                androidx.lifecycle.o_2 dispatchQueue = (androidx.lifecycle.o_2) this.target;
                Runnable runnable = (Runnable) this.payload;
                // offer() returns false when the queue refuses the runnable; that refusal becomes
                // an IllegalStateException rather than a silent drop. On success, a() runs right
                // after enqueueing.
                if (dispatchQueue.d.offer(runnable)) {
                    dispatchQueue.a();
                    return;
                }
                throw new IllegalStateException("cannot enqueue any more runnables");
            case 2:
                e.o_2._access$addObserverForBackInvoker((e.o_2) this.target, (d0_2) this.payload);
                return;
            case 3:
                ch.c_2 owner = (ch.c_2) this.target;
                x1_2 update = (x1_2) this.payload;
                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed
                // during the loop do not disturb it. Each listener gets its own f_2 task,
                // submitted to that listener's own executor i.
                CopyOnWriteArraySet listeners = ((l0_2) owner.c).d.h;
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    x6.m_2 listener = (x6.m_2) it.next();
                    x6.l listenerImpl = (x6.l) listener;
                    b0_2 delegate = listenerImpl.h;
                    listenerImpl.i.execute(new com.monetization.ads.mediation.banner.f_2(listenerImpl, delegate, update, 24));
                }
                return;
            case 4:
                a2_2 errorHandler = (a2_2) this.target;
                f6.t0_2 task = (f6.t0_2) this.payload;
                // getClass() throws a NullPointerException for a null errorHandler before the task
                // runs. Any Exception from the task goes to e() and is not rethrown; Errors still
                // propagate.
                errorHandler.getClass();
                try {
                    task.run();
                    return;
                } catch (Exception e) {
                    errorHandler.e(e);
                    return;
                }
            case 5:
                Runnable action = (Runnable) this.target;
                f0_2 guard = (f0_2) this.payload;
                try {
                    action.run();
                    return;
                } finally {
                    // guard.d() runs whether action completes or throws; an exception from action
                    // still propagates after it.
                    guard.d();
                }
            case 6:
                e0_2 exoPlayerImpl = (e0_2) this.target;
                m0_2 playbackInfoUpdate = (m0_2) this.payload;
                exoPlayerImpl.I -= playbackInfoUpdate.c;
                // A set d flag stores e in J and raises K. K stays raised across later updates
                // until it is cleared below, so an earlier flagged update still triggers the
                // discontinuity check.
                if (playbackInfoUpdate.d) {
                    exoPlayerImpl.J = playbackInfoUpdate.e;
                    exoPlayerImpl.K = true;
                }
                if (exoPlayerImpl.I == 0) {
                    n1_2 timeline = ((d1) playbackInfoUpdate.f).a;
                    // Resets l0 to -1 and m0 to 0 only when k0.a.p() is false and the new
                    // timeline's p() is true.
                    if (!exoPlayerImpl.k0.a.p() && timeline.p()) {
                        exoPlayerImpl.l0 = -1;
                        exoPlayerImpl.m0 = 0;
                    }
                    if (!timeline.p()) {
                        List timelines = Arrays.asList(((i1_2) timeline).k);
                        // The assertion requires the array of child timelines to be the same
                        // length as r; each entry of r then receives the child at its own index.
                        z5.b_2.l(timelines.size() == exoPlayerImpl.r.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((g6.d0_2) exoPlayerImpl.r.get(index)).c = (n1_2) timelines.get(index);
                        }
                    }
                    // -9223372036854775807 is Long.MIN_VALUE + 1, the position passed to a1 when
                    // no discontinuity position is computed.
                    long discontinuityPosition = -9223372036854775807L;
                    boolean discontinuity = false;
                    if (exoPlayerImpl.K) {
                        // A change means the new period id b differs from k0.b, or the new
                        // position d differs from k0.s.
                        boolean changed = !((d1) playbackInfoUpdate.f).b.equals(exoPlayerImpl.k0.b) || ((d1) playbackInfoUpdate.f).d != exoPlayerImpl.k0.s;
                        if (changed) {
                            // The raw position d is used when timeline.p() or b.b() holds.
                            // Otherwise d is shifted by the period's e, which g() fills into the
                            // shared q object: for example d = 5000 and e = 200 give 5200.
                            if (timeline.p() || ((d1) playbackInfoUpdate.f).b.b()) {
                                discontinuityPosition = ((d1) playbackInfoUpdate.f).d;
                            } else {
                                d1 info = (d1) playbackInfoUpdate.f;
                                q6.b0_2 periodId = info.b;
                                long requestedPosition = info.d;
                                Object periodUid = periodId.a;
                                k1_2 period = exoPlayerImpl.q;
                                timeline.g(periodUid, period);
                                discontinuityPosition = requestedPosition + period.e;
                            }
                        }
                        discontinuity = changed;
                    }
                    // K is cleared before a1 runs, so the next batch starts without a carried-over
                    // flag. discontinuity is true only when K was set and a change was found.
                    exoPlayerImpl.K = false;
                    exoPlayerImpl.a1((d1) playbackInfoUpdate.f, 1, discontinuity, exoPlayerImpl.J, discontinuityPosition, -1, false);
                    return;
                }
                return;
            case 7:
                // Kinds 7 through 11 each forward one metrics event to a different static method
                // of h6.j_2, with the target as the first argument.
                h6.j_2.l((h6.j_2) this.target, (TrackChangeEvent) this.payload);
                return;
            case 8:
                h6.j_2.k((h6.j_2) this.target, (NetworkEvent) this.payload);
                return;
            case 9:
                h6.j_2.i((h6.j_2) this.target, (PlaybackErrorEvent) this.payload);
                return;
            case 10:
                h6.j_2.j((h6.j_2) this.target, (PlaybackMetrics) this.payload);
                return;
            case 11:
                h6.j_2.m((h6.j_2) this.target, (PlaybackStateEvent) this.payload);
                return;
            case 12:
                ha.d_2 dispatcher = (ha.d_2) this.target;
                pa.j_2 workItem = (pa.j_2) this.payload;
                // dispatcher.k is held while j is iterated, so code that takes the same lock
                // cannot change j mid-loop. Each element receives workItem with false.
                synchronized (dispatcher.k) {
                    Iterator iterator = dispatcher.j.iterator();
                    while (iterator.hasNext()) {
                        ((ha.a_2) iterator.next()).c(workItem, false);
                    }
                }
                return;
            case 13:
                kz0 wrapper = (kz0) this.target;
                String name = (String) this.payload;
                g6.b0_2 listenerHolder = (g6.b0_2) wrapper.c;
                int marker = c0_2.a;
                h6.g_2 collector = listenerHolder.b.u;
                // A single event time from p() is used both as q's first argument and inside the
                // h6.d_2 that carries name under code 1012.
                h6.a_2 eventTime = collector.p();
                collector.q(eventTime, 1012, new h6.d_2(eventTime, name, 24));
                return;
            case 14:
                hh.a_2 audioOwner = (hh.a_2) this.target;
                i6.i_2 audioUpdate = (i6.i_2) this.payload;
                kz0 eventDispatcher = ((i6.c0_2) audioOwner.c).J0;
                Handler handler = (Handler) eventDispatcher.b;
                // The update is posted to the dispatcher's Handler when one exists; with a null
                // Handler, audioUpdate is dropped without any error.
                if (handler != null) {
                    handler.post(new i6.f_2(eventDispatcher, audioUpdate, 0));
                    return;
                }
                return;
            case 15:
                yl_2 workOwner = (yl_2) this.target;
                ha.i_2 startToken = (ha.i_2) this.payload;
                ((pa.c_2) workOwner.d).q(startToken, 3);
                return;
            case 16:
                Dg.a((Eg) this.target, (Og) this.payload);
                return;
            case 17:
                Eg.b((Og) this.target, (Throwable) this.payload);
                return;
            case 18:
                I0.a((I0) this.target, (PluginErrorDetails) this.payload);
                return;
            case 19:
                dc_2.a((dc_2) this.target, (U) this.payload);
                return;
            case 20:
                ((j4.b_2) this.target).l((Typeface) this.payload);
                return;
            case 21:
                j6.d_2 sessionRef = (j6.d_2) this.target;
                u_2 requestFormat = (u_2) this.payload;
                j6.e_2 sessionManager = sessionRef.e;
                // A session is acquired only when the manager's p is nonzero and the reference's d
                // flag is false; otherwise requestFormat is ignored. looper.getClass() throws a
                // NullPointerException for a null t before b() is reached.
                if (sessionManager.p != 0 && !sessionRef.d) {
                    Looper looper = sessionManager.t;
                    looper.getClass();
                    sessionRef.c = sessionManager.b(looper, sessionRef.b, requestFormat, false);
                    // The reference joins n only after its c has been assigned, so every reference
                    // this branch adds to n already carries the acquired result.
                    sessionManager.n.add(sessionRef);
                    return;
                }
                return;
            case 22:
                registerCallback();
                return;
            case 23:
                v0_2 controllerHost = (v0_2) this.target;
                // The command comes from the payload's f field. The assertion requires the current
                // Looper to be player.f's, so this task must be posted to that Handler rather than
                // run from another thread. Within the notifier, i receives the command before k is
                // called.
                lg.f0_2 command = (lg.f0_2) ((lb.x1_2) this.payload).f;
                j8.z_2 player = controllerHost.b;
                player.getClass();
                z5.b_2.l(Looper.myLooper() == player.f.getLooper());
                x_2 notifier = player.e;
                notifier.i(player, command);
                notifier.k();
                return;
            case 24:
                j8.p0_2 connection = (j8.p0_2) this.target;
                x0_2 receiver = (x0_2) this.payload;
                // The receiver is given the connection only while the connection's o flag is
                // false; once o is set, the task does nothing.
                if (!connection.o) {
                    receiver.f(connection);
                    return;
                }
                return;
            case 25:
                r1_2 session = (r1_2) this.target;
                e3_2 sessionPlayer = (e3_2) this.payload;
                // Kind 25 installs sessionPlayer on session.t, attaches an ap.b0_2 listener to it,
                // passes it to stub.j.k and activates stub.l.c. It then snapshots the player's
                // full state into session.s.
                c2_2 stub = session.h;
                session.t = sessionPlayer;
                sessionPlayer.k(new ap.b0_2(session, sessionPlayer));
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    stub.j.k(0, sessionPlayer);
                } catch (RemoteException e) {
                    z5.e_2.e("MediaSessionImpl", "Exception in using media1 API", e);
                }
                ((j0_2) stub.l.c).a.setActive(true);
                Object sentinel = c3_2.F;
                w5.v0_2 playerError = sessionPlayer.n();
                m3_2 positionInfo = sessionPlayer.K();
                // I() is called twice, so the snapshot's old and new position arguments start out
                // describing the same moment.
                b1_2 oldPosition = sessionPlayer.I();
                b1_2 newPosition = sessionPlayer.I();
                w0_2 playbackParameters = sessionPlayer.getPlaybackParameters();
                int repeatMode = sessionPlayer.B();
                boolean shuffleModeEnabled = sessionPlayer.v();
                w5.c2_2 videoSize = sessionPlayer.f();
                n1_2 currentTimeline = sessionPlayer.U();
                // Each P(n) check guards an optional getter, and the class default is used when
                // the check fails: for example volume is 1.0f when P(22) is false, and tracks is
                // v1_2.b when P(30) is false.
                w5.p0_2 playlistMetadata = sessionPlayer.P(18) ? sessionPlayer.Y() : w5.p0_2.K;
                float volume = sessionPlayer.P(22) ? sessionPlayer.getVolume() : 1.0f;
                w5.f_2 audioAttributes = sessionPlayer.P(21) ? sessionPlayer.O() : w5.f_2.h;
                y5.c_2 cueGroup = sessionPlayer.P(28) ? sessionPlayer.t() : y5.c_2.d;
                w5.m_2 deviceInfo = sessionPlayer.V();
                if (sessionPlayer.P(23)) {
                    sessionPlayer.W();
                }
                sessionPlayer.c0();
                boolean playWhenReady = sessionPlayer.getPlayWhenReady();
                int playbackSuppressionReason = sessionPlayer.getPlaybackSuppressionReason();
                int playbackState = sessionPlayer.getPlaybackState();
                boolean isLoading = sessionPlayer.s();
                boolean isPlaying = sessionPlayer.d0();
                w5.p0_2 mediaMetadata = sessionPlayer.X();
                long seekBackIncrement = sessionPlayer.F();
                long seekForwardIncrement = sessionPlayer.p();
                sessionPlayer.o0();
                e0_2 exoPlayer = sessionPlayer.b;
                // c1() runs on the inner player b before its y field is read into
                // maxSeekToPreviousPosition.
                exoPlayer.c1();
                long maxSeekToPreviousPosition = exoPlayer.y;
                v1_2 tracks = sessionPlayer.P(30) ? sessionPlayer.getCurrentTracks() : v1_2.b;
                t1_2 trackSelectionParameters = sessionPlayer.w();
                // The constructor takes thirty-one arguments in a fixed order, with literal 0,
                // false and 1 values filling the slots that no getter above supplies. Several
                // neighbouring arguments share a type, so a swapped pair can still compile and
                // shift values.
                session.s = new c3_2(playerError, 0, positionInfo, oldPosition, newPosition, 0, playbackParameters, repeatMode, shuffleModeEnabled, videoSize, currentTimeline, 0, playlistMetadata, volume, audioAttributes, cueGroup, deviceInfo, 0, false, playWhenReady, 1, playbackSuppressionReason, playbackState, isLoading, isPlaying, mediaMetadata, seekBackIncrement, seekForwardIncrement, maxSeekToPreviousPosition, tracks, trackSelectionParameters);
                // f(Q()) runs last, after the new snapshot is already stored in s.
                session.f(sessionPlayer.Q());
                return;
            case 26:
                r1_2 sessionImpl = (r1_2) this.target;
                Runnable pendingTask = (Runnable) this.payload;
                // getClass() throws for a null session before pendingTask runs on the current
                // thread.
                sessionImpl.getClass();
                pendingTask.run();
                return;
            case 27:
                r1_2 sessionHost = (r1_2) this.target;
                ((pg.c0_2) this.payload).l(sessionHost.p());
                return;
            case 28:
                Future futureTask = (w_2) this.target;
                ResultReceiver resultReceiver = (ResultReceiver) this.payload;
                n3_2 result;
                try {
                    // get() blocks the running thread until the future completes.
                    result = (n3_2) futureTask.get();
                    // A null result fails this check instead of being sent to the receiver.
                    z5.b_2.j(result, "SessionResult must not be null");
                } catch (CancellationException e) {
                    z5.e_2.o("MediaSessionLegacyStub", "Custom command cancelled", e);
                    result = new n3_2(1);
                } catch (ExecutionException e) {
                    z5.e_2.o("MediaSessionLegacyStub", "Custom command failed", e);
                    result = new n3_2(-1);
                } catch (InterruptedException e) {
                    z5.e_2.o("MediaSessionLegacyStub", "Custom command failed", e);
                    result = new n3_2(-1);
                }
                // ResultReceiver.send takes an int code and a Bundle, so a is the code and b the
                // data.
                resultReceiver.send(result.a, result.b);
                return;
            default:
                // Every kind not listed above handles a media button intent. When e() has no
                // record, a fallback j1_2 is built for the intent component's package, or for the
                // fixed service class name when the intent has no component.
                r1_2 mediaSession = (r1_2) this.target;
                Intent intent = (Intent) this.payload;
                j1_2 record = mediaSession.e();
                if (record == null) {
                    ComponentName component = intent.getComponent();
                    String packageName = component != null ? component.getPackageName()
                            : "androidx.media3.session.MediaSessionService";
                    s0_2 callerInfo = new s0_2(packageName, -1, -1);
                    Bundle bundle = Bundle.EMPTY;
                    record = new j1_2(callerInfo, 1008000300, 7, false, null, bundle);
                }
                // A false return from o() only logs the intent as unrecognized; nothing else
                // handles it here.
                if (!mediaSession.o(record, intent)) {
                    z5.e_2.b("MSessionService", "Ignored unrecognized media button intent.");
                    return;
                }
                return;
        }
    }
}
