/*
 * Runnable whose kind selects a small action. Kind 0 only reads a static field, kind 1 calls the
 * static p0_2.e(), and kind 2 returns at once. Every kind above 3 refreshes the root views tracked
 * in u_2.N0, guarded by that object's lock.
 */
package app.media.session;

import android.os.Build;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import io.appmetrica.analytics.impl.p0_2;

import app.util2.fb_2;

import w2.j0_2;
import w2.u_2;

import x.c0_2;

public final class RefreshTask implements Runnable {

    public final int kind;

    public RefreshTask(int i) {
        this.kind = i;
    }

    public RefreshTask(fb_2 source, w5.c_2 config) {
        this.kind = 3;
    }

    private void clearPending() {
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 1:
                p0_2.e();
                return;
            case 2:
                return;
            case 3:
                throw null;
            default:
                // Re-applies the layout-bounds setting to every registered root view.
                c0_2 holder = u_2.N0;
                // Holding the N0 lock keeps a and b consistent during the loop. b is the number of
                // live entries, so slots of a at or beyond b are never read.
                synchronized (holder) {
                    // Below API 30, each root's setting is compared before and after
                    // setShowLayoutBounds, and s(getRoot()) runs only for roots whose value
                    // changed. On API 30 and above, every root gets s(getRoot()) without a check.
                    if (Build.VERSION.SDK_INT < 30) {
                        Object[] rootsArray = holder.a;
                        int size = holder.b;
                        for (int j = 0; j < size; j++) {
                            u_2 rootView = (u_2) rootsArray[j];
                            boolean current = rootView.getShowLayoutBounds();
                            Class viewClass = u_2.K0;
                            rootView.setShowLayoutBounds(j0_2.o());
                            if (current != rootView.getShowLayoutBounds()) {
                                u_2.s(rootView.getRoot());
                            }
                        }
                    } else {
                        Object[] rootsArray = holder.a;
                        int size = holder.b;
                        for (int j = 0; j < size; j++) {
                            u_2.s(((u_2) rootsArray[j]).getRoot());
                        }
                    }
                }
                return;
        }
    }
}
