/*
 * Packs many small deferred actions into one Runnable: the integer tag fixed at construction picks
 * the branch that run() executes and decides how the single payload object is cast. Each branch
 * assumes the payload has the type its tag implies, and a mismatched pair fails with
 * ClassCastException only when run() is called. Branches cover layout requests, lifecycle pause
 * and stop dispatch, a spring-animation frame loop that reposts itself through the Choreographer,
 * emoji font metadata loading, player message delivery, audio session setup and activity
 * recreation. Any tag without its own case, whether negative or above 28, reaches the default
 * branch.
 */
package app.media.session;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.y_2;

import com.google.android.gms.internal.ads.ed1;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.textfield.TextInputLayout;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.DivVisibilityActionTracker;
import com.yandex.div.core.view2.animations.DivTransitionHandler;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;

import app.tasks.PairTask;

import emoji.FontMetadataLoader;

import invalidation.ChangeTracker;
import invalidation.RefreshBlock;

import player.ExoPlayerImpl;
import player.InternalPlayer;
import player.NoisyAudioWatcher;
import player.PlaybackFailure;
import player.QueuedMessage;

import io.appmetrica.analytics.impl.l2_2;
import io.appmetrica.analytics.impl.r1_2;
import io.appmetrica.analytics.impl.v0_2;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;

import app.util2.FileMapping;
import app.util2.LoadCallback;
import app.util2.MetadataParser;
import app.util2.TraceLabels;
import app.util2.TypefaceFactory;

import scheduler.TaskRunner;

import coroutines.CoroutineBuilders;
import coroutines.JobHandle;

import collection.UploadStatus;

import listeners.AnimationEndListener;

import common.ClockUtils;
import common.HandlerHolder;
import common.Logs;
import common.PostedTask;

import scheduling.IntProperty;
import sync.CriticalSectionGuard;
import persistence.GuardedEventStore;

import endicon.ClearIconDelegate;
import endicon.DropdownIconDelegate;

import animation.FrameAnimationHandler;
import animation.FrameCallbackTask;
import animation.MotionState;
import animation.SpringMotion;
import animation.SpringSpec;

import support.EmojiMetadata;
import support.FrameSource;

import host.ActivityHost;
import host.DeferredRunner;

import ui.PostedUpdater;

import fonts.FontEntry;

import tracing.TraceSupport;

import fontprovider.FontFetcher;

import typeface.TypefaceSupport;

import playback.ControllerTask;
import playback.SessionController;

import state.StateRelay;

import audio.AudioUtils;

import recreate.RecreateHelper;
import recreate.RecreationCallbacks;

import render.RendererState;
import render.StallWatcher;

public final class TaggedRunnable implements Runnable {
    /**
     * Branch selector for run(): values 0 through 28 have explicit cases, and every other value
     * takes the default branch.
     */
    public final int type;

    /**
     * Object the selected branch casts and acts on; its required type differs per tag.
     */
    public final Object payload;

    public TaggedRunnable(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Only the message is kept; the player argument is not stored, and tag 18 routes run() to
     * deliverMessage().
     */
    public TaggedRunnable(InternalPlayer internalPlayer, QueuedMessage queuedMessage) {
        this.type = 18;
        this.payload = queuedMessage;
    }

    /**
     * Hands the queued message's type and payload to its target's handleMessage. A PlaybackFailure
     * is logged and rethrown wrapped in a RuntimeException.
     */
    private  void deliverMessage() {
        QueuedMessage queuedMessage = (QueuedMessage) payload;
        try {
            synchronized (queuedMessage) {
            }
            try {
                queuedMessage.target.handleMessage(queuedMessage.messageType, queuedMessage.messagePayload);
            } finally {
                // Runs in finally so the message is marked processed even when handleMessage
                // throws.
                queuedMessage.markProcessed(true);
            }
        } catch (PlaybackFailure e) {
            Logs.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public final  void run() {
        switch (type) {
            case 0:
                // Wraps the IntProperty in a MultiTask with tag 3 and runs it through the
                // property's guard, which must be a GuardedEventStore for the cast to succeed.
                IntProperty intProperty = (IntProperty) payload;
                CriticalSectionGuard guard = (CriticalSectionGuard) intProperty.guard;
                MultiTask task = new MultiTask(3, intProperty);
                ((GuardedEventStore) guard).runGuarded(task);
                return;
            case 1:
                ((ClearIconDelegate) payload).animateIcon(true);
                return;
            case 2:
                // Mirrors the current popup visibility into both the icon's checked state and
                // popupDirty, so they match at the moment this runs.
                DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate) payload;
                boolean isPopupShowing = dropdownDelegate.textView.isPopupShowing();
                dropdownDelegate.setIconChecked(isPopupShowing);
                dropdownDelegate.popupDirty = isPopupShowing;
                return;
            case 3:
                ((TextInputLayout) payload).f.requestLayout();
                return;
            case 4:
                // Dispatches ON_PAUSE only when counter c is zero, setting d first. ON_STOP then
                // goes out only when b is also zero and d is true, after which e is set; with c
                // and b both zero, a single run therefore sends ON_PAUSE followed by ON_STOP.
                b1_2 processOwner = (b1_2) payload;
                k0_2 registry = processOwner.g;
                if (processOwner.c == 0) {
                    processOwner.d = true;
                    registry.c(y_2.ON_PAUSE);
                }
                if (processOwner.b == 0 && processOwner.d) {
                    registry.c(y_2.ON_STOP);
                    processOwner.e = true;
                    return;
                }
                return;
            case 5:
                MaterialButton.a((MaterialButton) payload);
                return;
            case 6:
                com.monetization.ads.mediation.banner.e_2.b((com.monetization.ads.mediation.banner.d_2) payload);
                return;
            case 7: {
                // One animation frame: every registered spring is advanced, finished ones are
                // removed, and the next frame is requested while any remain.
                FrameAnimationHandler handler = (FrameAnimationHandler) ((FrameAnimationHandler) payload).dispatcher.owner;
                // Two clock reads: uptimeMillis becomes each spring's frame time, while
                // currentTime is only compared against delayed start times.
                long uptimeMillis = SystemClock.uptimeMillis();
                ArrayList callbacks = handler.callbacks;
                long currentTime = SystemClock.uptimeMillis();
                for (int i = 0; i < callbacks.size(); i++) {
                    SpringMotion animation = (SpringMotion) callbacks.get(i);
                    if (animation != null) {
                        UploadStatus delayedStartTimes = handler.delayedStartTimes;
                        Long startTime = (Long) delayedStartTimes.get(animation);
                        if (startTime != null) {
                            // Still delayed: skip this callback for now
                            if (startTime >= currentTime) {
                                continue;
                            }
                            // The delay has passed, so its entry is dropped and this spring
                            // animates from this frame on.
                            delayedStartTimes.remove(animation);
                        }
                        long lastFrameTime = animation.lastFrameTime;
                        // On a spring's first frame the time is recorded and the current value is
                        // pushed unchanged; motion starts on the next frame, once there is an
                        // elapsed interval.
                        if (lastFrameTime == 0L) {
                            animation.lastFrameTime = uptimeMillis;
                            animation.setPropertyValue(animation.value);
                        } else {
                            animation.lastFrameTime = uptimeMillis;
                            float scale = SpringMotion.getFrameHandler().durationScale;
                            // Elapsed time is divided by the animator duration scale, e.g. 16 ms
                            // at scale 0.5 becomes 32 ms and at scale 2 becomes 8 ms. A scale of
                            // zero uses Integer.MAX_VALUE ms, so the spring reaches rest in one
                            // step.
                            long deltaTime = scale == 0.0f ? 2147483647L : (long) ((uptimeMillis - lastFrameTime) / scale);
                            boolean finished;
                            // An end request applies any pending target, then snaps straight to
                            // the final position with zero velocity, skipping the spring step.
                            if (animation.endRequested) {
                                float pending = animation.pendingPosition;
                                if (pending != Float.MAX_VALUE) {
                                    animation.spring.finalPosition = pending;
                                    animation.pendingPosition = Float.MAX_VALUE;
                                }
                                animation.value = (float) animation.spring.finalPosition;
                                animation.velocity = 0.0f;
                                animation.endRequested = false;
                                finished = true;
                            } else {
                                // Float.MAX_VALUE marks "no pending target". When a new target is
                                // pending, the step is split: half of deltaTime toward the old
                                // target, then the target is swapped and the other half runs from
                                // that midpoint state. Integer halving drops an odd millisecond,
                                // e.g. 17 ms becomes 8 + 8.
                                if (animation.pendingPosition != Float.MAX_VALUE) {
                                    SpringSpec spring = animation.spring;
                                    double startValue = animation.value;
                                    float startVelocity = animation.velocity;
                                    long halfDelta = deltaTime / 2L;
                                    MotionState halfState = spring.advance(startValue, startVelocity, halfDelta);
                                    SpringSpec updatedSpring = animation.spring;
                                    updatedSpring.finalPosition = animation.pendingPosition;
                                    animation.pendingPosition = Float.MAX_VALUE;
                                    MotionState nextState = updatedSpring.advance(halfState.value, halfState.velocity, halfDelta);
                                    animation.value = nextState.value;
                                    animation.velocity = nextState.velocity;
                                } else {
                                    MotionState nextState = animation.spring.advance(animation.value, animation.velocity, deltaTime);
                                    animation.value = nextState.value;
                                    animation.velocity = nextState.velocity;
                                }
                                // Keeps the advanced value inside [minValue, maxValue] before the
                                // rest check.
                                animation.value = Math.max(animation.value, animation.minValue);
                                animation.value = Math.min(animation.value, animation.maxValue);
                                float clamped = animation.value;
                                float currentVelocity = animation.velocity;
                                SpringSpec currentSpring = animation.spring;
                                currentSpring.getClass();
                                // The spring counts as finished only when both |velocity| is below
                                // velocityThreshold and the distance to finalPosition is below
                                // valueThreshold. It is then snapped exactly onto the target.
                                if (!(Math.abs(currentVelocity) < currentSpring.velocityThreshold) || !(Math.abs(clamped - (float) currentSpring.finalPosition) < currentSpring.valueThreshold)) {
                                    finished = false;
                                } else {
                                    animation.value = (float) animation.spring.finalPosition;
                                    animation.velocity = 0.0f;
                                    finished = true;
                                }
                            }
                            // Clamps again because the snap above, or the end-request branch, may
                            // place the value at a finalPosition outside the allowed range.
                            animation.value = Math.min(animation.value, animation.maxValue);
                            animation.value = Math.max(animation.value, animation.minValue);
                            animation.setPropertyValue(animation.value);
                            // A finished spring's slot is set to null instead of being removed, so
                            // the indices of the outer loop stay valid; listDirty schedules
                            // compaction after the loop.
                            if (finished) {
                                ArrayList endListeners = animation.endListeners;
                                animation.running = false;
                                FrameAnimationHandler frameHandler = SpringMotion.getFrameHandler();
                                frameHandler.delayedStartTimes.remove(animation);
                                ArrayList handlerCallbacks = frameHandler.callbacks;
                                int index = handlerCallbacks.indexOf(animation);
                                if (index >= 0) {
                                    handlerCallbacks.set(index, null);
                                    frameHandler.listDirty = true;
                                }
                                animation.lastFrameTime = 0L;
                                animation.startValueSet = false;
                                // Listeners are called in order, skipping null slots. Null entries
                                // are then removed back to front so that each removal leaves the
                                // unvisited indices unchanged.
                                for (int j = 0; j < endListeners.size(); j++) {
                                    if (endListeners.get(j) != null) {
                                        ((AnimationEndListener) endListeners.get(j)).onAnimationEnd(animation.value);
                                    }
                                }
                                for (int j = endListeners.size() - 1; j >= 0; j--) {
                                    if (endListeners.get(j) == null) {
                                        endListeners.remove(j);
                                    }
                                }
                            }
                        }
                    }
                }
                // Compaction happens only after the frame loop. On API 33 and above the
                // duration-scale listener is unregistered once no callbacks remain.
                if (handler.listDirty) {
                    for (int size = callbacks.size() - 1; size >= 0; size--) {
                        if (callbacks.get(size) == null) {
                            callbacks.remove(size);
                        }
                    }
                    if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        handler.scaleListener.unregister();
                    }
                    handler.listDirty = false;
                }
                // Reposting the handler's own frame runnable keeps the loop going every frame
                // until all springs have finished.
                if (callbacks.size() > 0) {
                    FrameSource frameSource = handler.frameSource;
                    TaggedRunnable frameRunnable = handler.frameRunnable;
                    ((Choreographer) frameSource.choreographer).postFrameCallback(new FrameCallbackTask(frameRunnable, 0));
                }
                return;
            }
            case 8:
                ((CarouselLayoutManager) payload).requestLayout();
                return;
            case 9:
                ((ViewPagerFixedSizeLayout) payload).requestLayout();
                return;
            case 10:
                // Runs the pending runnable at most once and then clears it; a null pending does
                // nothing. If the runnable throws, pending is not cleared.
                DeferredRunner deferredRunner = (DeferredRunner) payload;
                Runnable runnable = deferredRunner.pending;
                if (runnable != null) {
                    runnable.run();
                    deferredRunner.pending = null;
                    return;
                }
                return;
            case 11:
                ActivityHost.runPosted((ActivityHost) payload);
                return;
            case 12:
                PostedUpdater.runUpdate((PostedUpdater) payload);
                return;
            case 13: {
                // Loads emoji font metadata and reports the result to the loader's callback. The
                // check under the lock skips all work when no callback is set.
                FontMetadataLoader loader = (FontMetadataLoader) payload;
                synchronized (loader.lock) {
                    if (loader.loaderCallback == null) {
                        return;
                    }
                }
                Throwable failure;
                try {
                    FontEntry fontEntry = loader.fetchFontInfo();
                    int resultCode = fontEntry.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any nonzero fetch result becomes a RuntimeException, which the outer catch
                    // turns into an onFailed report.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadata metadata;
                    try {
                        int traceLevel = TraceSupport.level;
                        // Every Trace.beginSection is matched by one endSection on both the
                        // success and the exception path, so sections stay balanced when building
                        // the typeface or parsing throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontFetcher fontFetcher = loader.fontFetcher;
                        Context context = loader.context;
                        fontFetcher.getClass();
                        FontEntry[] fonts = new FontEntry[]{fontEntry};
                        TypefaceFactory typefaceFactory = TypefaceSupport.impl;
                        Trace.beginSection(TraceLabels.format("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = TypefaceSupport.impl.createFromFonts(context, fonts, 0);
                        } catch (Throwable th) {
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                        MappedByteBuffer buffer = FileMapping.map(loader.context, fontEntry.uri);
                        // Either a failed file mapping or a null typeface is reported as a
                        // failure.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiMetadata(typeface, MetadataParser.parse(buffer));
                        } catch (Throwable th) {
                            int level = TraceSupport.level;
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                    } catch (Throwable th) {
                        int level = TraceSupport.level;
                        Trace.endSection();
                        throw th;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock because it may have been cleared
                    // while the font was loading. An exception from onLoaded is also caught below
                    // and reported through onFailed.
                    synchronized (loader.lock) {
                        LoadCallback loaderCallback = loader.loaderCallback;
                        if (loaderCallback != null) {
                            loaderCallback.onLoaded(metadata);
                        }
                    }
                    loader.cleanUp();
                    return;
                } catch (Throwable th) {
                    failure = th;
                }
                // Failure path: the error is reported only if a callback is still set, and cleanUp
                // runs on this path as well as after success.
                synchronized (loader.lock) {
                    LoadCallback loaderCallback = loader.loaderCallback;
                    if (loaderCallback != null) {
                        loaderCallback.onFailed(failure);
                    }
                }
                loader.cleanUp();
                return;
            }
            case 14:
                // Posts a ControllerTask with tag 6 for this controller to its task runner instead
                // of running it here.
                SessionController sessionController = (SessionController) payload;
                ((TaskRunner) sessionController.taskRunner).post(new ControllerTask(sessionController, 6), true);
                return;
            case 15:
                ChangeTracker changeTracker = (ChangeTracker) payload;
                // Only the caller that flips refreshPending from false to true launches the
                // refresh block, and only when at least one observer exists.
                boolean hasObservers = changeTracker.observerCount > 0;
                if (changeTracker.refreshPending.compareAndSet(false, true) && hasObservers) {
                    CoroutineBuilders.launch(changeTracker.database.getScope(), changeTracker.refreshContext, null, new RefreshBlock(changeTracker, null, 0), 2);
                    return;
                }
                return;
            case 16:
                NoisyAudioWatcher noisyAudioWatcher = (NoisyAudioWatcher) payload;
                // Acts only while the receiver is still registered, calling updatePlayWhenReady(3,
                // false) on the player.
                if (noisyAudioWatcher.receiver.registered) {
                    noisyAudioWatcher.listener.player.updatePlayWhenReady(3, false);
                }
                return;
            case 17:
                ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) payload;
                StateRelay stateRelay = exoPlayerImpl.stateRelay;
                Context context = exoPlayerImpl.context;
                int apiLevel = ClockUtils.apiLevel;
                // A fresh audio session id is generated and stored in the relay's state. The task
                // carrying it is posted only if the foreground handler's looper thread is still
                // alive; otherwise it is dropped.
                Integer audioSessionId = (Integer) (stateRelay.state = AudioUtils.getAudioManager(context).generateAudioSessionId());
                PostedTask postedTask = new PostedTask(stateRelay, audioSessionId, 0);
                HandlerHolder handlerHolder = (HandlerHolder) stateRelay.foregroundHandler;
                if (handlerHolder.handler.getLooper().getThread().isAlive()) {
                    handlerHolder.post(postedTask);
                }
                return;
            case 18:
                deliverMessage();
                return;
            case 19:
                JobHandle job = (JobHandle) payload;
                // A null job is accepted and ignored.
                if (job != null) {
                    job.cancel(null);
                    return;
                }
                return;
            case 20:
                Activity activity = (Activity) payload;
                // Recreates the activity, taking the reflective relaunch path only on API 26 and
                // 27 and only when all required reflective handles are available. Each missing
                // handle, null value or thrown error falls back to activity.recreate(). A
                // finishing activity is left alone.
                if (activity.isFinishing()) {
                    return;
                }
                Handler handler = RecreateHelper.mainHandler;
                Method method = RecreateHelper.relaunchMethod;
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate();
                    return;
                }
                // On API 26 and 27 the relaunch method is required, so its absence falls back to
                // plain recreate().
                boolean legacyRelaunch = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27;
                if (legacyRelaunch && method == null) {
                    activity.recreate();
                    return;
                }
                if (RecreateHelper.stopMethod == null && RecreateHelper.stopMethodLegacy == null) {
                    activity.recreate();
                    return;
                }
                try {
                    // Token and activity thread are read reflectively; a null for either means the
                    // relaunch path cannot proceed.
                    Object token = RecreateHelper.tokenField.get(activity);
                    if (token == null) {
                        activity.recreate();
                        return;
                    }
                    Object activityThread = RecreateHelper.threadField.get(activity);
                    if (activityThread == null) {
                        activity.recreate();
                        return;
                    }
                    Application application = activity.getApplication();
                    // The lifecycle callbacks are registered and a tag-4 PairTask carrying the
                    // token is posted before the relaunch, so both exist while it happens.
                    RecreationCallbacks recreationCallbacks = new RecreationCallbacks(activity);
                    application.registerActivityLifecycleCallbacks(recreationCallbacks);
                    handler.post(new PairTask(4, recreationCallbacks, token));
                    try {
                        if (!legacyRelaunch) {
                            activity.recreate();
                        } else {
                            // Fixed argument list for the reflective relaunch call on API 26 and
                            // 27, with the activity token as the only value taken from this
                            // activity.
                            method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                        }
                        return;
                    } finally {
                        // Posted in finally, so the tag-7 task with the application and callbacks
                        // is queued whether the relaunch returns or throws.
                        handler.post(new ed1(7, application, recreationCallbacks));
                    }
                } catch (Throwable unused) {
                    // Any reflective or relaunch error, including those after the callbacks were
                    // registered, ends in a plain recreate().
                    activity.recreate();
                    return;
                }
            case 21:
                Div2View.a((Div2View) payload);
                return;
            case 22:
                DivVisibilityActionTracker.a((DivVisibilityActionTracker) payload);
                return;
            case 23:
                StallWatcher stallWatcher = (StallWatcher) payload;
                // Once 300000 ms (five minutes) have accumulated, the renderer state is flagged as
                // timed out and the counter restarts from zero.
                if (stallWatcher.elapsedMs >= 300000L) {
                    ((RendererState) stallWatcher.host.target).timedOut = true;
                    stallWatcher.elapsedMs = 0L;
                }
                return;
            case 24:
                DivTransitionHandler.a((DivTransitionHandler) payload);
                return;
            case 25:
                ((io.appmetrica.analytics.impl.e_2) payload).a();
                return;
            case 26:
                l2_2.a((l2_2) payload);
                return;
            case 27:
                // Tag 27 passes the payload as an Object[] to the static r1_2.a, while tag 28
                // calls e() on an r1_2 instance.
                r1_2.a((Object[]) payload);
                return;
            case 28:
                ((r1_2) payload).e();
                return;
            // Reached by every tag without a case of its own, so the payload must be a v0_2 for
            // these tags.
            default:
                ((v0_2) payload).o();
                return;
        }
    }
}
