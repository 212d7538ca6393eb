/*
 * Renders the radio stations screen for RadioStationsFragment in two steps selected by id. Id 0
 * wraps an id 1 instance in AppTheme, and id 1 passes the view model and a remembered
 * RadioStationsAction to showScreenWithBack.
 */
package app.ui3;

import app.util2.RadioScreens;
import app.viewmodel.RadioStationsViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import theme.ThemeKt;

import ru.torsalia.garraro.RadioStationsFragment;

public final class RadioStationsComposable implements Function2 {
    public final RadioStationsFragment fragment;
    public final int id;

    public RadioStationsComposable(RadioStationsFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int id = this.id;
        int flags = ((Integer) b).intValue();
        Unit unit = Unit.INSTANCE;
        RadioStationsFragment fragment = this.fragment;
        Composer composer = (Composer) a;

        if (id != 0) {

            // (flags & 3) != 2 forces the body; with flags 2 the composer may skip to the group
            // end instead.
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                final RadioStationsViewModel viewModel = (RadioStationsViewModel) fragment.viewModel.getValue();

                boolean changed = composer.changedInstance(fragment);
                Object rememberValue = composer.rememberedValue();
                // The action is rebuilt and stored only when the fragment instance changed or the
                // slot still holds j1.m_2.a; otherwise the stored instance is reused, which keeps
                // the argument stable across recompositions.
                if (changed || rememberValue == j1.m_2.a) {
                    rememberValue = new RadioStationsAction(fragment, 1);
                    composer.updateRememberedValue(rememberValue);
                }

                RadioScreens.showScreenWithBack(viewModel, (Function0) rememberValue, null, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;

        }
        else if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            RadioStationsComposable composable = new RadioStationsComposable(fragment, 1);
            ThemeKt.AppTheme(null, false, false, false, (Function2) r1.d_2.e(-1433311573, composable, composer), composer, 1572864);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }

}
