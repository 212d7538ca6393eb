package app.ui3;

import app.function.LambdaDispatcher;
import app.playlist.SearchScreenKt;

import dk.Function1;
import dk.Function2;
import pj.Unit;
import theme.ThemeKt;

import ru.torsalia.garraro.SearchFragment;

public final class SearchComposable implements Function2 {
    public final int id;
    public final SearchFragment fragment;

    public SearchComposable(SearchFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int id = this.id;
        int flags = ((Integer) b).intValue();
        Unit unit = Unit.INSTANCE;

        SearchFragment fragment = this.fragment;
        j1.r_2 composer = (j1.r_2) a;

        if (id != 0) {

            if (composer.N(flags & 1, (flags & 3) != 2)) {

                boolean changed = composer.h(fragment);
                Object rememberValue = composer.K();
                Object value;
                // Если фрагмент поменялся (или ничего ещё не запомнено), создаём новую лямбду.
                if (changed || rememberValue == j1.m_2.a) {
                    value = new SearchCallback(fragment, 1);
                    composer.h0(value);
                } else {
                    value = rememberValue;
                }

                // The download callback follows the fragment-keyed rule described above.
                Function1 onDownload = (Function1) value;

                // This second value has no key check, so it is built once and then reused even if
                // fragment changes.
                Object rememberValue2 = composer.K();
                if (rememberValue2 == j1.m_2.a) {
                    LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(18);
                    rememberValue2 = lambdaDispatcher;
                    composer.h0(rememberValue2);
                }

                // The dispatcher is created with tag 18.
                SearchScreenKt.SearchScreen(onDownload, (Function1) rememberValue2, composer, 48);
            } else {
                composer.Q();
            }
            return unit;

        }

        else if (composer.N(flags & 1, (flags & 3) != 2)) {
            SearchComposable composable = new SearchComposable(fragment, 1);
            ThemeKt.AppTheme(null, false, false, false, r1.d_2.e(-214084365, composable, composer), composer, 1572864);
        } else {
            composer.Q();
        }
        return unit;
    }

}
