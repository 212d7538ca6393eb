/*
 * Packs many unrelated small jobs into one Runnable: an int kind fixed at construction selects the
 * branch that run executes, and three untyped slots hold the objects that branch casts and uses.
 * Callers must pair each kind with the slot types its branch expects, because a mismatch only
 * shows up as a ClassCastException once run is called. Branches cover asset pack state checks,
 * cast message routing, WorkManager constraint proxy toggling, event logging with cached system
 * languages, background call results, header scroll frames, cookie signal collection and
 * reporting. Any kind outside 0 to 10 falls to the request-sending default branch.
 */
package app.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import app.core.AdEventBridge;
import app.core.EntryCallback;
import app.core.EntryProcessor;
import app.core.ResultCallback;
import app.core.TaggedDelegate;
import app.util2.EventLogger;
import app.util2.EventType;
import app.util2.LanguageList;
import app.util2.ListCursor;
import app.util2.LogHolder;
import app.util2.ModuleInfo;
import app.util2.RequestPayload;
import app.util2.SharedLists;
import app.work.LogManager;

import async.ResultCallable;

import behavior.ScrollingHeaderBehavior;

import browser.WebViewHelper;

import cast.CastClient;
import cast.CastClientCallbacks;
import cast.MessageCallback;

import castsession.CastSessionClient;

import channel.MessageChannel;

import com.google.android.gms.internal.ads.b90;
import com.google.android.gms.internal.ads.ed1;
import com.google.android.gms.internal.ads.k8_2;
import com.google.android.gms.internal.ads.pl_2;
import com.google.android.gms.internal.ads.rp;
import com.google.android.gms.internal.ads.sv;
import com.google.android.gms.internal.ads.u30;
import com.google.android.gms.internal.ads.zg_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.play.core.assetpacks.bs;

import common.SharedConstants;

import components.ComponentEnabler;

import dispatch.ListenerTask;

import id.MediaSourceEntry;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import locale.LocaleListHolder;
import locale.PlatformLocaleList;

import media.VideoSizeHolder;

import requests.RequestSpec;

import runtime.AdsRuntime;

import signals.SignalLoader;

import timers.TimerLambda;

import web.CookieSignalCollector;

/**
 * Only kind is final; the three slots are public and mutable, so code holding the task can change
 * them before it runs.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Chosen once per instance, so a given task always runs the same branch.
     */
    public final int kind;
    public Object target;
    public Object first;
    public Object second;

    /**
     * Creates a kind 8 task with empty slots; before run, target must hold the callable, first the
     * result callback and second the Handler, since a null Handler throws when the result is
     * posted.
     */
    public TaskRunnable() {
        this.kind = 8;
    }


    /**
     * General constructor whose slot meanings depend on kind; for example kind 2 expects the
     * callbacks object, the namespace and the message text.
     */
    public TaskRunnable(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the kind 6 logging task: target is the logger, first the holder whose payload
     * receives the event, and second the label stored on the log event.
     */
    public TaskRunnable(EventLogger target, VideoSizeHolder first, String second) {
        this.kind = 6;
        EventType realEventType = EventType.UNKNOWN_EVENT;
        this.target = target;
        this.first = first;
        this.second = second;
    }


    /**
     * Builds the kind 9 scroll frame task; the parameter order differs from the slot order, with
     * the behavior stored in second and the layout in target.
     */
    public TaskRunnable(ScrollingHeaderBehavior second, CoordinatorLayout target, View first) {
        this.kind = 9;
        this.second = second;
        this.target = target;
        this.first = first;
    }


    /**
     * Reads kind and the first two slots once, then dispatches; every branch returns after its
     * work, so no branch falls into the next.
     */
    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object first = this.first;
        // Only kind 10 can set this, and only when a cookie manager exists; otherwise the bundle
        // reports false.
        boolean cookiesAccepted = false;
        switch (kind) {
            // Kind 0: the session store evaluates the bundle, and only a true result queues
            // listener task type 4 on the main handler and starts the extraction worker; a false
            // result does neither.
            case 0:
                PackSessionHandler packSessionHandler = (PackSessionHandler) target;
                Bundle bundle = (Bundle) first;
                bs packState = (bs) this.second;
                SessionStore sessionStore = packSessionHandler.sessionStore;
                // Dereferences the store first, so a missing store fails here rather than inside
                // execute.
                sessionStore.getClass();
                if (((Boolean) sessionStore.execute(new VideoSizeHolder(15, sessionStore, bundle, false))).booleanValue()) {
                    // The post only queues the notification on the main thread, so the worker may
                    // start before listeners actually run.
                    packSessionHandler.mainHandler.post(new ListenerTask(packSessionHandler, packState, 4));
                    ((ExtractionWorker) packSessionHandler.extractorProvider.get()).start();
                    return;
                }
                return;
            // Kind 1 mirrors kind 0 but notifies through the listener registry's own main-thread
            // handler with listener task type 5.
            case 1:
                PackStateNotifier notifier = (PackStateNotifier) target;
                Bundle stateBundle = (Bundle) first;
                bs statePack = (bs) this.second;
                SessionStore notifierStore = notifier.sessionStore;
                notifierStore.getClass();
                if (((Boolean) notifierStore.execute(new VideoSizeHolder(15, notifierStore, stateBundle, false))).booleanValue()) {
                    StateListenerRegistry listenerRegistry = notifier.listenerRegistry;
                    listenerRegistry.getClass();
                    listenerRegistry.mainHandler.post(new ListenerTask(listenerRegistry, statePack, 5));
                    ((ExtractionWorker) notifier.extractorProvider.get()).start();
                    return;
                }
                return;
            // Kind 2 routes an incoming cast message: target holds the callbacks, first the
            // namespace, and second the message text.
            case 2:
                CastClientCallbacks callbacks = (CastClientCallbacks) target;
                HashMap channels = callbacks.client.messageChannels;
                String namespace = (String) first;
                MessageCallback callback;
                // The lock covers only the lookup, guarding it against writers that lock the same
                // map, while delivery runs unlocked.
                synchronized (channels) {
                    callback = (MessageCallback) callbacks.client.messageChannels.get(namespace);
                }
                // A namespace with no registered callback has its message logged and dropped.
                if (callback == null) {
                    CastClient.LOG.debug("Discarded message for unknown namespace '%s'", namespace);
                    return;
                }
                ((MessageChannel) callback).onMessageReceived((String) this.second);
                return;
            // Kind 3 handles an asynchronous broadcast: target is the intent, first the context,
            // and second the receiver's pending result.
            case 3:
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.second;
                Context context = (Context) first;
                Intent intent = (Intent) target;

                try {
                    // A missing extra reads as false, so an intent without extras disables all
                    // four proxy components.
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);

                        String message = "Updating proxies: (BatteryNotLowProxy (" + batteryNotLow + "), BatteryChargingProxy (" + batteryCharging + "), StorageNotLowProxy (" + storageNotLow + "), NetworkStateProxy (" + networkState + "), ";
                        LogManager.get().debug(ConstraintProxyUpdateReceiver.a, message);
                        // Each constraint proxy receiver component is switched on or off to match
                        // its own flag.
                        ComponentEnabler.setEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, batteryNotLow);
                        ComponentEnabler.setEnabled(context, ConstraintProxy$BatteryChargingProxy.class, batteryCharging);
                        ComponentEnabler.setEnabled(context, ConstraintProxy$StorageNotLowProxy.class, storageNotLow);
                        ComponentEnabler.setEnabled(context, ConstraintProxy$NetworkStateProxy.class, networkState);
                } finally {
                    pendingResult.finish();
                }
                return;
            case 4:
                // Kind 4 hands the entry and its callback to the processor's static entry handler.
                EntryProcessor.processEntry((EntryProcessor) target, (MediaSourceEntry) first, (EntryCallback) this.second);
                return;
            case 5:
                // Kind 5 repeats the kind 2 lookup and delivery, but for a cast session client.
                MessageCallback sessionCallback;
                synchronized (((CastSessionClient) target).messageChannels) {
                    sessionCallback = (MessageCallback) ((CastSessionClient) target).messageChannels.get((String) first);
                }
                if (sessionCallback == null) {
                    CastSessionClient.LOG.debug("Discarded message for unknown namespace '%s'", (String) first);
                    return;
                }
                ((MessageChannel) sessionCallback).onMessageReceived((String) this.second);
                return;
            case 6:
                // Kind 6 completes and sends a log event: it sets the event type on the holder's
                // payload, resolves the module version, attaches the cached system languages, then
                // sends the holder through the logger's transport.
                EventLogger eventLogger = (EventLogger) target;
                VideoSizeHolder eventHolder = (VideoSizeHolder) first;
                // The event type is always the code scanner scan API, whatever label arrives in
                // second.
                EventType eventType = EventType.CODE_SCANNER_SCAN_API;
                String eventLabel = (String) this.second;
                eventLogger.getClass();
                android.support.v4.media.session.b0_2 eventBuilder = (android.support.v4.media.session.b0_2) eventHolder.payload;
                eventBuilder.d = eventType;
                ModuleInfo moduleInfo = (ModuleInfo) eventBuilder.c;
                String moduleVersion;
                // Both an absent module info and an empty version name yield NA.
                if (moduleInfo != null) {
                    moduleVersion = moduleInfo.versionName;
                    int holderValue = LogHolder.value;
                    if (TextUtils.isEmpty(moduleVersion)) {
                        moduleVersion = "NA";
                    }
                } else {
                    moduleVersion = "NA";
                }
                k8_2 logEvent = new k8_2(0);

                logEvent.a = eventLogger.appId;
                logEvent.b = eventLogger.appVersion;
                LanguageList languages;
                // The system language tags are collected once and cached for the process.
                synchronized (EventLogger.class) {
                    languages = EventLogger.languageList;
                    // Only the first caller builds the list; because the check and the store
                    // happen under the class lock, later callers reuse the stored list.
                    if (languages == null) {
                        Configuration configuration = Resources.getSystem().getConfiguration();
                        int sdkInt = Build.VERSION.SDK_INT;
                        int index = 0;
                        LocaleListHolder localeList;
                        // API 24 and later read the full locale list from the configuration; older
                        // versions wrap only the single configuration locale.
                        if (sdkInt >= 24) {
                            LocaleList platformLocales = com.google.android.material.datepicker.d_2.f(configuration);
                            localeList = new LocaleListHolder(new PlatformLocaleList(platformLocales));
                        } else {
                            localeList = LocaleListHolder.forLocale(configuration.locale);
                        }
                        // Starts with room for four tags and grows only when a fifth arrives.
                        Object[] tags = new Object[4];
                        int count = 0;
                        while (index < localeList.locales.size()) {
                            Locale locale = localeList.locales.get(index);
                            u30 constants = SharedConstants.INSTANCE;
                            String tag = locale.toLanguageTag();
                            tag.getClass();
                            int newCount = count + 1;
                            int length = tags.length;
                            // Grow the backing array by about half when it is full.
                            if (length < newCount) {
                                // For example, with 4 slots full the new length is 4 + 2 + 1 = 7,
                                // and with 7 full it is 7 + 3 + 1 = 11.
                                int newLength = length + (length >> 1) + 1;
                                if (newLength < newCount) {
                                    int highestOneBit = Integer.highestOneBit(count);
                                    newLength = highestOneBit + highestOneBit;
                                }
                                // A sum that overflows turns negative and is clamped to
                                // Integer.MAX_VALUE.
                                if (newLength < 0) {
                                    newLength = Integer.MAX_VALUE;
                                }
                                tags = Arrays.copyOf(tags, newLength);
                            }
                            tags[count] = tag;
                            index++;
                            count = newCount;
                        }
                        ListCursor emptyCursor = SharedLists.EMPTY_CURSOR;
                        // With no locales the shared empty list is cached, which is non-null, so
                        // the lookup still is not repeated.
                        if (count == 0) {
                            languages = LanguageList.EMPTY;
                        } else {
                            languages = new LanguageList(count, tags);
                        }
                        EventLogger.languageList = languages;
                    }
                }
                logEvent.e = languages;
                logEvent.h = Boolean.TRUE;
                logEvent.d = moduleVersion;
                logEvent.c = eventLabel;
                // Uses the optional version when present; the fallback is read only when the
                // optional is empty.
                logEvent.f = eventLogger.optionalVersion.isPresent() ? (String) eventLogger.optionalVersion.get() : eventLogger.versionFallback.get();
                logEvent.j = 10;
                logEvent.k = eventLogger.clientInfo;
                // The finished log event is attached to the same holder whose payload was updated,
                // and that holder is what the transport sends.
                eventHolder.extra = logEvent;
                eventLogger.transport.send(eventHolder);
                return;
            case 7:
                // Kind 7 forwards an event name and its parameter map to the bridge's listener;
                // with no listener set, the event is dropped.
                AdEventBridge eventBridge = (AdEventBridge) target;
                String eventName = (String) first;
                HashMap eventParams = (HashMap) this.second;
                pl_2 adListener = (sv) eventBridge.listener;
                if (adListener != null) {
                    adListener.e(eventName, eventParams);
                    return;
                }
                return;
            case 8:
                // Kind 8 runs the callable on the current thread and posts its result to the
                // callback through the Handler in second, so the callback runs on that Handler's
                // thread.
                Object result = null;
                try {
                    // Any exception is swallowed and the callback still runs with null, so a null
                    // result can mean either failure or a genuine null return.
                    result = ((ResultCallable) target).call();
                } catch (Exception ignored) {
                }
                ((Handler) this.second).post(new ed1(17, (ResultCallback) first, result));
                return;
            case 9:
                // Kind 9 drives one frame of a header scroll: while the scroller still moves, the
                // header offset follows its current Y.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
                ScrollingHeaderBehavior headerBehavior = (ScrollingHeaderBehavior) this.second;
                View view = (View) first;
                // Without a child view or a scroller there is nothing to animate, and the frame
                // loop ends.
                if (view != null) {
                    OverScroller overScroller = headerBehavior.scroller;
                    if (overScroller != null) {
                        if (overScroller.computeScrollOffset()) {
                            headerBehavior.setHeaderOffset(coordinatorLayout, view, headerBehavior.scroller.getCurrY());
                            // Reposting this same instance keeps the loop going until
                            // computeScrollOffset reports that the scroll has finished.
                            view.postOnAnimation(this);
                            return;
                        } else {
                            // Once the scroll has finished, the behavior and view are treated as
                            // an app bar base behavior and app bar layout, so kind 9 requires
                            // those types at that point.
                            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) headerBehavior;
                            AppBarLayout appBarLayout = (AppBarLayout) view;
                            baseBehavior.G(coordinatorLayout, appBarLayout);
                            if (appBarLayout.m) {
                                appBarLayout.f(appBarLayout.g(AppBarLayout.BaseBehavior.D(coordinatorLayout)));
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
                return;
            case 10:
                // Kind 10 records whether the collector's web view accepts third-party cookies
                // into the bundle, then starts signal loading with that bundle wrapped in a
                // request spec.
                CookieSignalCollector collector = (CookieSignalCollector) target;
                Bundle signalsBundle = (Bundle) first;
                zg_2 signalCallback = (zg_2) this.second;
                WebViewHelper webViewHelper = AdsRuntime.INSTANCE.webViewHelper;
                Context adContext = collector.context;
                webViewHelper.getClass();
                CookieManager cookieManager = WebViewHelper.getCookieManager();
                if (cookieManager != null) {
                    cookiesAccepted = cookieManager.acceptThirdPartyCookies(collector.webView);
                }
                // Stored before loading starts, so the cookie flag travels with the request.
                signalsBundle.putBoolean("accept_3p_cookie", cookiesAccepted);
                TaggedDelegate taggedDelegate = new TaggedDelegate(24);
                taggedDelegate.putTestBundle(signalsBundle);
                SignalLoader.load(adContext, new RequestSpec(taggedDelegate), signalCallback);
                return;
            case 11:
                // Kind 11 copies the reporter's base parameters, adds the action and each pair,
                // and reports the merged map.
                b90 reporter = (b90) target;
                String action = (String) first;
                android.util.Pair[] pairs = (android.util.Pair[]) this.second;
                reporter.getClass();
                // Working on a copy keeps this report's entries out of the reporter's own map.
                ConcurrentHashMap reportParams = new ConcurrentHashMap(reporter.a);
                if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(action)) {
                    reportParams.put("action", action);
                }
                for (int pairIndex = 0; pairIndex < pairs.length; pairIndex++) {
                    android.util.Pair pair = pairs[pairIndex];
                    String key = (String) pair.first;
                    String value = (String) pair.second;
                    // Pairs with a null or empty key or value are skipped, and a later pair
                    // overwrites an earlier one with the same key; for example, pairs (a, 1), (b,
                    // empty), (a, 2) add only a = 2.
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        reportParams.put(key, value);
                    }
                }
                reporter.a(false, reportParams);
                return;
            default:
                // Any other kind sends a request: target is the context, first the spec supplying
                // the timer, and second the payload.
                TimerLambda excutor = ((RequestSpec) first).timer;
                RequestPayload request = (RequestPayload) this.second;
                Context requestContext = (Context) target;
                new rp(0, requestContext, excutor).r(request);
                return;
        }
    }
}
