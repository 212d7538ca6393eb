package app.ui3;

import app.dispatch.TaggedInvokeLambda;
import app.task.Player;

import dk.Function2;
import pj.Unit;
import theme.ThemeKt;

import ru.torsalia.garraro.HomeFragment;

/**
 * id 0 wraps an id 1 instance in AppTheme and passes the same extra along. Non-zero ids provide
 * the locals and then the content.
 */
public final class HomeComposable implements Function2 {
    public final p8.f0_2 extra;
    public final int id;
    public final HomeFragment fragment;

    public HomeComposable(HomeFragment fragment, p8.f0_2 extra, int id) {
        this.id = id;
        this.fragment = fragment;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int id = this.id;
        int flags = ((Integer) b).intValue();
        Unit unit = Unit.INSTANCE;
        p8.f0_2 extra = this.extra;
        HomeFragment fragment = this.fragment;
        j1.r_2 composer = (j1.r_2) a;
        boolean fallback = false;
        if (id != 0) {
            if (composer.N(flags & 1, (flags & 3) != 2)) {
                // The player is read from playerState at composition time, and extra becomes the
                // navigation local.
                j1.b_2.b(new el.k_2[]{HomeLocals.LocalPlayer.a((Player) fragment.playerState.getValue()), HomeLocals.LocalNavController.a(extra)}, r1.d_2.e(-1033109549, new TaggedInvokeLambda(28, fragment), composer), composer, 56);
            } else {
                composer.Q();
            }
            return Unit.INSTANCE;
        }

        else if (composer.N(flags & 1, (flags & 3) != 2 ? true : fallback)) {
            HomeComposable composable = new HomeComposable(fragment, extra, 1);
            ThemeKt.AppTheme(null, false, false, false, r1.d_2.e(-285868909, composable, composer), composer, 1572864);
        } else {
            composer.Q();
        }
        return unit;
    }
}
