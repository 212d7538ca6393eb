/*
 * Renders the search screen for SearchFragment in two steps selected by id. Id 0 wraps an id 1
 * instance in AppTheme. Id 1 remembers two callbacks and passes them to SearchScreen: the first is
 * built from the fragment, and the second is a LambdaDispatcher that takes no fragment.
 */
package app.ui3;

import app.function.LambdaDispatcher;
import app.playlist.SearchScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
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
        Composer composer = (Composer) a;

        if (id != 0) {

            // Any flags value whose low two bits are not 2 forces the body; otherwise the composer
            // may skip it.
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {

                boolean changed = composer.changedInstance(fragment);
                Object rememberValue = composer.rememberedValue();
                Object value;
                // Если фрагмент поменялся (или ничего ещё не запомнено), создаём новую лямбду.
                if (changed || rememberValue == j1.m_2.a) {
                    value = new SearchCallback(fragment, 1);
                    composer.updateRememberedValue(value);
                } else {
                    value = rememberValue;
                }

                Function1 onDownload = (Function1) value;

                // This slot is read right after the first one, so the order of the two remember
                // steps must stay fixed; it is filled only once, because nothing passed to the
                // dispatcher can change.
                Object rememberValue2 = composer.rememberedValue();
                if (rememberValue2 == j1.m_2.a) {
                    LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(18);
                    rememberValue2 = lambdaDispatcher;
                    composer.updateRememberedValue(rememberValue2);
                }

                SearchScreenKt.SearchScreen(onDownload, (Function1) rememberValue2, composer, 48);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;

        }

        else if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            SearchComposable composable = new SearchComposable(fragment, 1);
            ThemeKt.AppTheme(null, false, false, false, (Function2) r1.d_2.e(-214084365, composable, composer), composer, 1572864);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }

}
