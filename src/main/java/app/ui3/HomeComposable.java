/*
 * Builds the home screen content for HomeFragment in two steps selected by id. Id 0 wraps an id 1
 * instance in AppTheme. Any other id provides the current player and the NavHostController as
 * composition locals and renders a TaggedInvokeLambda for the fragment inside them.
 */
package app.ui3;

import app.dispatch.TaggedInvokeLambda;
import androidx.media3.common.Player;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.ThemeKt;

import ru.torsalia.garraro.HomeFragment;

public final class HomeComposable implements Function2 {
    public final NavHostController extra;
    public final int id;
    public final HomeFragment fragment;

    public HomeComposable(HomeFragment fragment, NavHostController extra, int id) {
        this.id = id;
        this.fragment = fragment;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int id = this.id;
        // The low two bits of flags decide skipping: any value but 2 forces the body, for example
        // 0 or 3.
        int flags = ((Integer) b).intValue();
        Unit unit = Unit.INSTANCE;
        NavHostController extra = this.extra;
        HomeFragment fragment = this.fragment;
        Composer composer = (Composer) a;
        boolean fallback = false;
        if (id != 0) {
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                // The player is read from getPlayerState while this body composes, so descendants
                // see the value current at that run.
                CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{HomeLocals.LocalPlayer.provides((Player) fragment.getPlayerState().getValue()), HomeLocals.LocalNavController.provides(extra)}, (Function2) r1.d_2.e(-1033109549, new TaggedInvokeLambda(28, fragment), composer), composer, 56);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }

        else if (composer.shouldExecute((flags & 3) != 2 ? true : fallback, flags & 1)) {
            HomeComposable composable = new HomeComposable(fragment, extra, 1);
            ThemeKt.AppTheme(null, false, false, false, (Function2) r1.d_2.e(-285868909, composable, composer), composer, 1572864);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
