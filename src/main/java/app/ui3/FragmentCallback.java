/*
 * Supplies three no-argument callbacks for PlaylistsFragment, chosen by kind: reading the playlist
 * owner id, building a view model factory, and navigating up.
 */
package app.ui3;

import android.os.Bundle;

import app.config.Settings;
import app.viewmodel.ViewModelFactory2;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.torsalia.garraro.PlaylistsFragment;

public final class FragmentCallback implements Function0 {
    public final int kind;
    public final PlaylistsFragment fragment;

    public FragmentCallback(PlaylistsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // requireArguments throws when the fragment has no arguments; when the owner_id
                // key is missing, the stored user id is used instead.
                Bundle arguments = this.fragment.requireArguments();
                Settings settings = Settings.INSTANCE;
                int userId = settings.getUserId2();
                return Integer.valueOf(arguments.getInt("owner_id", userId));
                
            case 1:
                // The fragment's playlistsLazy value becomes the id handed to the factory.
                return new ViewModelFactory2(((Number) this.fragment.playlistsLazy.getValue()).intValue(), 2);

            default:
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return Unit.INSTANCE;
        }   
    }
}
