/*
 * Renders the playlists screen for PlaylistsFragment in two steps selected by id. Id 0 wraps an id
 * 1 instance in AppTheme. Id 1 reads the owner id and the view model, remembers a callback that
 * navigates up and a selection callback that calls fragment.navigate, and passes all four to
 * showPlaylistsScreen.
 */
package app.ui3;

import app.playlist.ui.PlaylistComposables;
import app.viewmodel.PlaylistsViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import theme.ThemeKt;

import ru.torsalia.garraro.PlaylistsFragment;

public final class PlaylistsComposable implements Function2 {
    public final PlaylistsFragment fragment;
    public final int id;

    public PlaylistsComposable(PlaylistsFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int id = this.id;
        int flags = ((Integer) b).intValue();

        PlaylistsFragment fragment = this.fragment;
        Composer composer = (Composer) a;
        if (id != 0) {

            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                // The owner id is read again from playlistsLazy on every run of this body.
                int playlistOwnerId = ((Number) fragment.playlistsLazy.getValue()).intValue();

                PlaylistsViewModel viewModel = (PlaylistsViewModel) fragment.viewModel.getValue();

                boolean changed = composer.changedInstance(fragment);
                Object rememberValue = composer.rememberedValue();
                Object value;
                // Remembered slots are read in call order, so this callback and the next one must
                // keep their order; each is rebuilt only when the fragment instance changed or its
                // slot still holds j1.m_2.a.
                if (changed || rememberValue == j1.m_2.a) {
                    // FragmentCallback kind 2 calls navigateUp on the fragment's nav controller.
                    value = new FragmentCallback(fragment, 2);
                    composer.updateRememberedValue(value);
                } else {
                    value = rememberValue;
                }
                Function0 function0 = (Function0) value;

                boolean changed2 = composer.changedInstance(fragment);
                Object rememberValue2 = composer.rememberedValue();
                Object value2;
                if (changed2 || rememberValue2 == j1.m_2.a) {
                    // Reusing the same instance across recompositions hands showPlaylistsScreen an
                    // unchanged callback while the fragment stays the same.
                    value2 = (Function1<ru.torsalia.garraro.data.db.entity.PlaylistEntity, Unit>) playlist -> { fragment.navigate(playlist); return Unit.INSTANCE; };
                    composer.updateRememberedValue(value2);
                } else {
                    value2 = rememberValue2;
                }
                PlaylistComposables.showPlaylistsScreen(playlistOwnerId, viewModel, function0, (Function1) value2, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;

        }
        else if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {

            PlaylistsComposable composable = new PlaylistsComposable(fragment, 1);
            ThemeKt.AppTheme(null, false, false, false, (Function2) r1.d_2.e(-493207011, composable, composer), composer, 1572864);

        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
