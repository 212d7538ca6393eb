/*
 * Failure callback bound to the main activity; on a failure it calls AudioUtils.handleFailure with
 * that activity.
 */
package ui.dialogs;

import helpers.AudioUtils;

import ru.torsalia.garraro.MainActivity;

import tasks.FailureCallback;

public final class ErrorReporter implements FailureCallback {

    public final int mode;
    public final MainActivity activity;

    public ErrorReporter(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exception) {
        // Both modes take the same path, and the exception itself is not passed on.
        switch (mode) {
            case 0:
                AudioUtils.handleFailure(activity);
                return;
            default:
                AudioUtils.handleFailure(activity);
                return;
        }
    }
}
