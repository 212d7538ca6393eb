/*
 * Alert dialog builder whose one-argument constructor presets the dialog_music_dir_is_not_set
 * title and summary strings, a cancel button with no listener, and an open-settings button handled
 * by DialogClickActions kind 4.
 */
package ui.dialogs;

import android.content.Context;

import alerts.AlertDialogBuilder;

import app.ui3.DialogClickActions;

import ru.torsalia.garraro.R;

public final class MusicDirNotSetDialog extends AlertDialogBuilder {

    public MusicDirNotSetDialog(Context context) {
        super(context, 0);
        setTitle(R.string.dialog_music_dir_is_not_set_title);
        setMessage(R.string.dialog_music_dir_is_not_set_summary);
        setNegativeButton(android.R.string.cancel, null);
        setPositiveButton(R.string.action_open_settings, new DialogClickActions(4, context));
    }

    /**
     * This constructor only applies the theme and adds no text or buttons.
     */
    public MusicDirNotSetDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
