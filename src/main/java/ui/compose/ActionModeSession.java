/*
 * Holds what is needed to show a context menu through a platform action mode anchored to a view.
 * The constructor wires three ActionModeActions to this session: kind 0 goes to the StateObserver
 * and runs a given Func0 on the anchor's looper, kind 1 sits in invalidateAction, and kind 2 sits
 * in finishAction and refreshes the content rect. show runs a ShowMenuBlock through the
 * contentRectHolder mutex at default priority.
 */
package ui.compose;

import android.view.ActionMode;
import android.view.View;

import app.db.action.MutateBlock;
import app.db.action.OperationMutex;
import app.db.action.Priority;

import app.ui.compose.ShowMenuBlock;

import app.util.flow.StateObserver;

import contextmenu.MenuContent;
import contextmenu.MenuPresenter;

import coroutines.SuspendFrame;

import functions.Func0;
import functions.Func1;

import lang.UnitResult;

import launching.CoroutineBuilders;

import suspension.SuspendState;

public final class ActionModeSession implements MenuPresenter {
    public final View anchorView;
    public final Func1 onInvalidate;
    public final Func0 onDismiss;
    public final OperationMutex contentRectHolder;
    public final StateObserver rectHolder;
    public final ActionModeActions invalidateAction;
    public final ActionModeActions finishAction;
    /**
     * The kind 1 and kind 2 actions do nothing while this field is null.
     */
    public ActionMode actionMode;
    public com.monetization.ads.mediation.banner.f_2 floatingToolbar;

    public ActionModeSession(View anchorView, Func1 onInvalidate, Func0 onDismiss) {
        this.anchorView = anchorView;
        this.onInvalidate = onInvalidate;
        this.onDismiss = onDismiss;
        this.contentRectHolder = new OperationMutex();
        this.rectHolder = new StateObserver(new ActionModeActions(this, 0));
        this.invalidateAction = new ActionModeActions(this, 1);
        this.finishAction = new ActionModeActions(this, 2);
    }

    @Override
    public final Object show(MenuContent menuProvider, SuspendFrame continuation) {
        ShowMenuBlock block = new ShowMenuBlock(this, menuProvider, null, 2);
        Priority dispatcher = Priority.Default;
        OperationMutex contentRect = this.contentRectHolder;
        contentRect.getClass();
        Object result = CoroutineBuilders.runInScope(new MutateBlock(dispatcher, contentRect, block, null), continuation);
        // Passing COROUTINE_SUSPENDED back makes the caller suspend; any other result means the
        // block finished, so Unit is returned instead.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }
}
