/*
 * Renders the track editing screen for EditTrackActivity in two nested steps selected by kind.
 * Kind 0 wraps a kind 1 instance in AppTheme, and kind 1 or any other kind reads the activity's
 * view model and draws AudioEditorScreen. Both steps skip their body when the composer allows it.
 */
package app.ui3;

import app.ui.lyrics.AudioEditorScreens;
import app.viewmodel.AudioDetailViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.ThemeKt;

import ru.torsalia.garraro.EditTrackActivity;

public final class EditTrackComposable implements Function2 {
    public final int kind;
    public final EditTrackActivity activity;

    public EditTrackComposable(EditTrackActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean fallback = false;
        EditTrackActivity activity = this.activity;
        switch (kind) {
            case 0:
                Composer composer = (Composer) a;
                int flags = ((Integer) b).intValue();
                int requestCode = EditTrackActivity.REQUEST_CODE;
                // (flags & 3) != 2 forces the body, for example with flags 0 or 3; with flags 2,
                // shouldExecute gets false together with flags & 1 and decides whether the group
                // may be skipped.
                if (composer.shouldExecute((flags & 3) != 2 ? true : fallback, flags & 1)) {
                    // A fresh kind 1 instance becomes the theme content, so the editor is drawn
                    // inside AppTheme.
                    EditTrackComposable composable = new EditTrackComposable(activity, 1);
                    ThemeKt.AppTheme(null, false, false, false, (Function2) r1.d_2.e(1136040875, composable, composer), composer, 1572864);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;

            default:
                Composer composer2 = (Composer) a;
                int flags2 = ((Integer) b).intValue();
                int requestCode2 = EditTrackActivity.REQUEST_CODE;
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    AudioDetailViewModel viewModel = (AudioDetailViewModel) activity.viewModel.getValue();
                    AudioEditorScreens.AudioEditorScreen(viewModel, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
