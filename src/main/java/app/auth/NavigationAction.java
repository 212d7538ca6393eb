/*
 * Wraps a NavController and an integer tag into a no-argument callback whose invoke performs one
 * navigation step chosen by the tag and returns Unit. The tag is fixed when the object is built,
 * so each instance always does the same thing.
 */
package app.auth;

import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import kotlin.Unit;
import ru.torsalia.garraro.R;

public final class NavigationAction implements Function0 {
    public final int tag;
    public final NavController navigator;

    /**
     * The arguments come as navigator, then tag, which is the reverse of the field order.
     */
    public NavigationAction(NavController navigator, int tag) {
        this.tag = tag;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        Unit result;
        // Tags 0 and 1 both call navigator.popBackStack(); any other tag opens fragment_snippets with no
        // arguments or options.
        switch (this.tag) {
            case 0:
                // The Boolean from popBackStack is dropped, so invoke returns Unit whether or not
                // an entry was popped.
                this.navigator.popBackStack();
                result = Unit.INSTANCE;
                break;
            case 1:
                this.navigator.popBackStack();
                result = Unit.INSTANCE;
                break;
            default:
                this.navigator.navigate(R.id.fragment_snippets, null, null);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
