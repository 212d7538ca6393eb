/*
 * One Func1 class whose kind, fixed at construction, picks the action it runs against its
 * ActionModeSession. Kind 0 runs a Func0 on the anchor view's looper, 1 invalidates the action
 * mode, and 2 refreshes its content rect. Any other kind starts the session's rect observer and
 * returns a disposable result.
 */
package ui.compose;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import app.coroutines.DisposableResult;

import functions.Func0;
import functions.Func1;

import lang.UnitResult;

import platform.DrawableCompatApi;

import runnables.ActionRunnable;

import runtime.EffectScope;

public final class ActionModeActions implements Func1 {
    public final int kind;
    public final ActionModeSession host;

    public ActionModeActions(ActionModeSession host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0: {
                Func0 action = (Func0) argument;
                View anchor = host.anchorView;
                Handler handler = anchor.getHandler();
                // Run directly when already on the view's looper, otherwise post to it
                boolean onUiLooper = (handler != null ? handler.getLooper() : null) == Looper.myLooper();
                // With no handler, getLooper yields null, so the action runs here only when this
                // thread has no looper either; if this thread does have a looper, the null handler
                // below means nothing is posted.
                if (onUiLooper) {
                    action.invoke();
                } else {
                    Handler handler1 = anchor.getHandler();
                    if (handler1 != null) {
                        handler1.post(new ActionRunnable(1, action));
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                ActionMode actionMode = host.actionMode;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return UnitResult.INSTANCE;
            }
            case 2: {
                ActionMode actionMode = host.actionMode;
                if (actionMode != null) {
                    // ActionMode.invalidateContentRect exists only from API 23, so older releases
                    // skip the refresh.
                    if (Build.VERSION.SDK_INT >= 23) {
                        DrawableCompatApi.invalidateContentRect(actionMode);
                    }
                }
                return UnitResult.INSTANCE;
            }
            default: {
                // The cast throws ClassCastException for an argument that is not an EffectScope;
                // the returned DisposableResult is built from the session with tag 10.
                EffectScope scope = (EffectScope) argument;
                ActionModeSession session = host;
                session.rectHolder.start();
                return new DisposableResult(10, session);
            }
        }
    }
}
