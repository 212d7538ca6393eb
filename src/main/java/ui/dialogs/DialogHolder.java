/*
 * Alert dialog builder that only forwards context and theme to its parent and exposes a mutable
 * state field for callers to set.
 */
package ui.dialogs;

import android.content.Context;

import alerts.AlertDialogBuilder;

import app.auth.MultiTypeDelegate;

public final class DialogHolder extends AlertDialogBuilder {

    public MultiTypeDelegate state;

    public DialogHolder(Context context, int themeResId) {
        super(context, themeResId);
    }
}
