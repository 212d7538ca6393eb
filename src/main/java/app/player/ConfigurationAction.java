/*
 * Compose lambda that lays out the two captured composables either side by side or in sections,
 * depending on screen orientation. Variant 0 is the content body and checks the orientation
 * itself. Variants 1 and 2 are restart lambdas that call SplitLayout or SectionLayout directly
 * with fixed flags. The first constructor always yields variant 0; the second lets the caller
 * pick.
 */
package app.player;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import functions.SuspendFunction2;

import runtime.ComposeHelpers;
import runtime.Composer;

import core.Unit;

import lambdas.ComposableLambda;

public final class ConfigurationAction implements SuspendFunction2 {
    public final int variant;

    public final ComposableLambda landscape;

    public final ComposableLambda portrait;

    public ConfigurationAction(ComposableLambda composableLambda, ComposableLambda composableLambda2) {
        this.variant = 0;
        this.landscape = composableLambda;
        this.portrait = composableLambda2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Runs the body only if shouldExecute agrees, given the low bit and whether the
                // low two bits differ from 2. For example, 2 passes 0 and false. When it refuses,
                // the call skips to the group end.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    int orientation = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).orientation;
                    // The consumed value is cast to Configuration, and 2 is
                    // Configuration.ORIENTATION_LANDSCAPE. The distinct group keys below keep the
                    // two branches' slot contents apart when the orientation flips.
                    if (orientation == 2) {
                        composer.startGroup(457067114);
                        PlayerComposablesKt.SplitLayout(this.landscape, this.portrait, composer, 54);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(457148427);
                        PlayerComposablesKt.SectionLayout(this.landscape, this.portrait, composer, 54);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // The int argument is ignored, and fixed flags are used for the restarted call.
                int changed = ComposeHelpers.updateFlags(55);
                PlayerComposablesKt.SplitLayout(this.landscape, this.portrait, composer2, changed);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = ComposeHelpers.updateFlags(55);
                PlayerComposablesKt.SectionLayout(this.landscape, this.portrait, composer3, changed2);
                return Unit.INSTANCE;
        }
    }

    public ConfigurationAction(ComposableLambda composableLambda, ComposableLambda composableLambda2, int flags, int variant) {
        this.variant = variant;
        this.landscape = composableLambda;
        this.portrait = composableLambda2;
    }
}
