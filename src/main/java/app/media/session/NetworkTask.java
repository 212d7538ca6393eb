/*
 * Runnable that picks one of three jobs by kind. Kind 0 passes a g_2 task over the store to the
 * guard and then, depending on connectivity, either sends the target now or hands it to an h_2
 * retry. Kind 1 applies a pending result only while a counter still matches. Every other kind
 * inserts media items into a session player and notifies a controller. count is reused, depending
 * on kind, as the attempt number, the expected counter or the insertion index.
 */
package app.media.session;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.media.session.b0_2;
import android.util.SparseBooleanArray;

import app.media.session.g_2;
import app.media.session.h_2;
import app.media.session.m_2;

import j$.util.Objects;

import app.task.c2_2;
import app.task.e1_2;
import app.task.j1_2;
import app.task.l1_2;
import app.task.r1_2;

import java.util.List;

import w5.s_2;
import w5.y0_2;

public final class NetworkTask implements Runnable {

    public final int kind;
    public final Object holder;
    public final int count;
    public final Object request;
    public final Object callback;

    public NetworkTask(int count, int kind, Object h, Object req, Object cb) {
        this.kind = kind;
        this.holder = h;
        this.count = count;
        this.request = req;
        this.callback = cb;
    }

    public NetworkTask(m_2 h, ub.i_2 req, int count, Runnable cb) {
        this.kind = 0;
        this.holder = h;
        this.request = req;
        this.count = count;
        this.callback = cb;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                m_2 owner = (m_2) this.holder;
                ub.i_2 target = (ub.i_2) this.request;
                int attempt = this.count;
                Runnable onDone = (Runnable) this.callback;
                cc.c_2 guard = (cc.c_2) owner.h;
                try {
                    try {
                        bc.d_2 store = (bc.d_2) owner.e;
                        Objects.requireNonNull(store);
                        g_2 task = new g_2(1, store);
                        bc.k_2 eventStore = (bc.k_2) guard;
                        // The g_2 task goes to m first. After that, no active network or a
                        // disconnected one hands an h_2 with the same attempt to m, while a
                        // connected network calls b at once.
                        eventStore.m(task);
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) owner.c).getSystemService("connectivity")).getActiveNetworkInfo();
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            h_2 retryTask = new h_2(attempt, owner, target);
                            eventStore.m(retryTask);
                        } else {
                            owner.b(target, attempt);
                        }
                        return;
                    } catch (cc.a_2 e) {
                        ((b0_2) owner.f).M(target, attempt + 1, false);
                        return;
                    }
                } finally {
                    // onDone runs on every outcome, including an exception that the cc.a_2 handler
                    // does not catch.
                    onDone.run();
                }
            case 1:
                e1_2 host = (e1_2) this.holder;
                l1_2 pending = (l1_2) this.request;
                af.f_2 result = (af.f_2) this.callback;
                int expected = this.count;
                int current = host.j;
                // The result is applied only when count still equals host.j. If j has changed
                // since the task was built, the result is dropped.
                if (expected == current) {
                    host.d(pending, result, host.b(false));
                    return;
                }
                return;
            default:
                b1.l wrapper = (b1.l) this.holder;
                List items = (List) this.request;
                j1_2 controllerInfo = (j1_2) this.callback;
                r1_2 session = ((c2_2) wrapper.e).h;
                int index = this.count;
                // An index of -1 calls H(items) on session.t; any other index calls r(index,
                // items).
                if (index == -1) {
                    session.t.H(items);
                } else {
                    session.t.r(index, items);
                }
                // The notice sent to controllerInfo through q carries a flag array holding only
                // key 20.
                SparseBooleanArray array = new SparseBooleanArray();
                array.append(20, true);
                session.q(controllerInfo, new y0_2(new s_2(array)));
                return;
        }
    }
}
