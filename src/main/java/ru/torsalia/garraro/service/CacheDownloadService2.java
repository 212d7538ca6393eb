/*
 * Caches an Audio's source as an .mp3 file in the cache directory, working as a queued background
 * job. start enqueues the work, and onHandleIntent runs later on a worker thread. For HLS sources
 * it downloads to a .ts temp file and converts it; otherwise it writes the body of a plain HTTP
 * GET. Each job reports states 2, then 0 or 1, through broadcastState, and through
 * updateNotification when asked to. onCreate must build notificationHelper before any notification
 * is posted.
 */
package ru.torsalia.garraro.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.IOException;

import cache.CacheFiles;
import cache.CacheNotifications;

import okhttp3.Request;
import okhttp3.Response;

import p5.a0_2;

import ru.torsalia.garraro.AppContext;
import ru.torsalia.garraro.R;
import ru.torsalia.garraro.api.model.Audio;

import storage.FileUtils;

public class CacheDownloadService2 extends JobIntentService {

    /**
     * Static counter shared by every job in the process. Each onHandleIntent takes the next value,
     * so the first job uses 9000 and the next 9001.
     */
    public static int nextNotificationId = 9_000;
    /**
     * Assigned in onCreate; updateNotification dereferences it without a null check.
     */
    public CacheNotifications notificationHelper;

    public static void start(Context context, Audio audio, boolean notify) {
        Intent intent = new Intent();
        intent.putExtra("audio", audio);
        intent.putExtra("notify", notify);
        // Every request goes to the same job id 200. The "audio" and "notify" extras are read back
        // in onHandleIntent, where notify defaults to false.
        JobIntentService.enqueueWork(context, new ComponentName(context, CacheDownloadService2.class), 200, intent);
    }

    // state: 0 - completed, 1 - failed, 2 - downloading
    public static void broadcastState(Audio audio, int state) {
        Intent intent = new Intent("ru.torsalia.garraro.cache-state");
        intent.putExtra("state", state);
        intent.putExtra("audio", audio);
        // Sent through LocalBroadcastManager, so only receivers registered in this process for the
        // "ru.torsalia.garraro.cache-state" action get it.
        LocalBroadcastManager.getInstance(AppContext.context).sendBroadcast(intent);
    }

    @Override public final void onHandleIntent(Intent intent) {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        Audio audio = intent.getParcelableExtra("audio");
        boolean notify = intent.getBooleanExtra("notify", false);

        File dir = CacheFiles.getDirectory();
        // The mkdirs result is ignored; it is false when the directory already exists.
        dir.mkdirs();

        // Audio without an available cache ends the job with no broadcast and no notification.
        if(!audio.availableCache())
            return;

        File file = new File(dir, audio.cacheKey() + ".mp3");
        // A non-empty existing file counts as cached and is skipped silently; a zero-length file
        // is downloaded again.
        if(file.exists() && file.length() > 0)
            return;

        // true once the file is cached
        boolean f = false;
        // Taken once per job, so the downloading and final calls to updateNotification pass the
        // same id.
        int notificationId = nextNotificationId++;
        if(audio.isHls()) {
            File temp = new File(dir, audio.cacheKey() + ".ts");
            broadcastState(audio, 2);
            if(notify)
                updateNotification(2, notificationId, audio);

            // f becomes true only if the HLS download and the conversion into the .mp3 file both
            // succeed; a failed download leaves f false.
            if(CacheFiles.downloadHls(temp, audio.source()))
                f = CacheFiles.convert(temp, file);
        } else {
            broadcastState(audio, 2);
            if(notify)
                updateNotification(2, notificationId, audio);

            String url = audio.source();
            // A null or empty url skips the request and ends in the failed state 1.
            if(!TextUtils.isEmpty(url)) {
                try {
                    Request.Builder ab = new Request.Builder();
                    ab.url(url);

                    // try-with-resources closes the response on every path; a non-2xx status
                    // leaves f false.
                    try (Response response = AppContext.httpClient.newCall(ab.build()).execute()) {
                        if(response.isSuccessful()) {
                            FileUtils.write(file, response.body().j());
                            f = true;
                        }
                    }
                } catch (IOException ignored) {
                    // Any IOException from the call or the write is printed and ends in the failed
                    // state.
                    ignored.printStackTrace();
                }
            }
        }

        // Both branches reach here, so once the cache checks pass, listeners always get one final
        // 0 or 1 after the 2.
        broadcastState(audio, f ? 0 : 1);
        if(notify)
            updateNotification(f ? 0 : 1, notificationId, audio);
    }

    public final void updateNotification(int state, int notificationId, Audio audio) {
        // Uses the same codes as broadcastState; any other value posts nothing. Only state 2
        // passes true for the last two build flags.
        switch (state) {
            case 0: {
                // completed
                a0_2.b(this, notificationId, notificationHelper.build(
                        android.R.drawable.stat_sys_download_done,
                        audio.toString(),
                        R.string.exo_download_completed,
                        0,
                        0,
                        false,
                        false
                ));
            } break;
            case 1: {
                a0_2.b(this, notificationId, notificationHelper.build(
                        android.R.drawable.stat_sys_download_done,
                        audio.toString(),
                        R.string.exo_download_failed,
                        0,
                        0,
                        false,
                        false
                ));
            } break;
            case 2: {
                a0_2.b(this, notificationId, notificationHelper.build(
                        android.R.drawable.stat_sys_download_done,
                        audio.toString(),
                        R.string.exo_download_downloading,
                        0,
                        0,
                        true,
                        true
                ));
            } break;
        }
    }

    @Override public final void onCreate() {
        super.onCreate();
        // NotificationChannel exists only from API 26 (O); older versions skip channel creation
        // and go straight to the helper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "garraro-downloads";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "Cache Downloader",
                    NotificationManager.IMPORTANCE_DEFAULT);

            ((NotificationManager) AppContext.context.getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }

        this.notificationHelper = new CacheNotifications(this);
    }
}
