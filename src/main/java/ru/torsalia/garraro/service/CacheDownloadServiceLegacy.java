/*
 * Deprecated service built on j_2 that holds a CacheNotifications helper. Its nested
 * DownloadNotifier implements f_2.c_2 and posts a notification only for the completed and failed
 * download states; all its other callbacks are empty.
 */
package ru.torsalia.garraro.service;

import android.app.Notification;
import android.content.Context;

import cache.CacheNotifications;

import p5.a0_2;
import p5.n0_2;

import ru.torsalia.garraro.R;

import t4.c_2;
import t4.f_2;
import t4.j_2;

@Deprecated
public class CacheDownloadServiceLegacy extends j_2 {
    public static final class DownloadNotifier implements f_2.c_2 {
        public final Context appContext;
        public final CacheNotifications notificationHelper;
        /**
         * Starts at 101 and grows by one for each posted notification, so each finished download
         * gets a distinct id.
         */
        public int notificationId;

        public DownloadNotifier(Context context, CacheNotifications notificationHelper) {
            // Keeps the application context rather than the passed one, which may be a
            // shorter-lived component.
            this.appContext = context.getApplicationContext();
            this.notificationHelper = notificationHelper;
            notificationId = 101;
        }

        @Override public final void a(f_2 downloadManager) { }

        @Override public final void b() { }

        @Override public final void c(f_2 downloadManager, boolean z) { }

        @Override
        public final void f(c_2 download) {
            Notification notification;
            // 3 - completed, 4 - failed
            if (download.b == 3) {
                notification = notificationHelper.build(android.R.drawable.stat_sys_download_done,
                        n0_2.o(download.a.h),
                        R.string.exo_download_completed,
                        0,
                        0,
                        false,
                        false);
            } else if (download.b == 4) {
                notification = notificationHelper.build(android.R.drawable.stat_sys_download_done,
                        n0_2.o(download.a.h),
                        R.string.exo_download_failed,
                        0,
                        0,
                        false,
                        false);
            } else {
                // Any other state posts nothing and does not consume an id.
                return;
            }

            // Post-increment, so the first notification uses 101 and the next 102.
            a0_2.b(appContext, notificationId++, notification);
        }

        @Override public final void d() { }

        @Override public final void e() { }

        @Override
        public final void g() { }
    }

    public CacheNotifications notificationHelper;

    @Override public final void onCreate() {
        // Assigned before super.onCreate(), so the helper is already non-null while the base
        // class's creation logic runs.
        this.notificationHelper = new CacheNotifications(this);
        super.onCreate();
    }
}
