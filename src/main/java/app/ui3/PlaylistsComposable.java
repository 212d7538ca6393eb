package app.ui3;

import app.playlist.ui.PlaylistComposables;
import app.viewmodel.PlaylistsViewModel;

import dk.Function0;
import dk.Function1;
import dk.Function2;
import pj.Unit;
import reference.MethodReference;
import theme.ThemeKt;

import ru.torsalia.garraro.PlaylistsFragment;

/**
 * id 0 is the themed outer content, which wraps an id 1 instance; any non-zero id renders the
 * playlists screen.
 */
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
        j1.r_2 composer = (j1.r_2) a;
        if (id != 0) {

            if (composer.N(flags & 1, (flags & 3) != 2)) {
                int playlistOwnerId = ((Number) fragment.playlistsLazy.getValue()).intValue();

                PlaylistsViewModel viewModel = (PlaylistsViewModel) fragment.viewModel.getValue();

                // A new back callback is built when h reports a change for fragment or K returns
                // the j1.m_2.a marker. h0 gets the new value; otherwise the value from K is
                // reused.
                boolean changed = composer.h(fragment);
                Object rememberValue = composer.K();
                Object value;
                if (changed || rememberValue == j1.m_2.a) {
                    value = new FragmentCallback(fragment, 2);
                    composer.h0(value);
                } else {
                    value = rememberValue;
                }
                Function0 function0 = (Function0) value;

                boolean changed2 = composer.h(fragment);
                Object rememberValue2 = composer.K();
                Object value2;
                if (changed2 || rememberValue2 == j1.m_2.a) {
                    // Wraps fragment.navigate(PlaylistEntity) as the one-argument click callback,
                    // under the same rebuild rule as the callback above.
                    value2 = new MethodReference(1, fragment, PlaylistsFragment.class, "navigate", "navigate(Lru/torsalia/garraro/data/db/entity/PlaylistEntity;)V", 0, 15);
                    composer.h0(value2);
                } else {
                    value2 = rememberValue2;
                }
                PlaylistComposables.showPlaylistsScreen(playlistOwnerId, viewModel, function0, (Function1) (kk.e_2) value2, composer, 0);
            } else {
                composer.Q();
            }

            return Unit.INSTANCE;

        }
        else if (composer.N(flags & 1, (flags & 3) != 2)) {

            // Any non-zero id would do; 1 selects the screen branch.
            PlaylistsComposable composable = new PlaylistsComposable(fragment, 1);
            ThemeKt.AppTheme(null, false, false, false, r1.d_2.e(-493207011, composable, composer), composer, 1572864);

        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
