/*
 * Wraps one of two composable bodies in a single class, and which one runs is fixed by which
 * constructor was used. The (condition, value, modifier) order sets branch 1, and the (condition,
 * modifier, value) order sets branch 0. invoke takes a Composer and a boxed Integer of change
 * flags. Branch 0 hands the captured fields to ContentFactory.conditionalContent. Any other branch
 * draws an IconButton in a replace group when condition is true, and skips to the group end when
 * the composer reports no work.
 */
package compose;

import PlayerModel.ComposeHelpers;
import PlayerModel.Composer;

import base.Unit;

import functions.Function0;
import functions.SuspendFunction2;

import widgets.IconButton;

public final class ConditionalComposable implements SuspendFunction2 {
    public final int branch;
    public final boolean condition;
    public final int value;
    public final Function0 modifier;

    public ConditionalComposable(boolean condition, int value, Function0 modifier) {
        this.branch = 1;
        this.condition = condition;
        this.value = value;
        this.modifier = modifier;
    }

    public ConditionalComposable(boolean condition, Function0 modifier, int value) {
        this.branch = 0;
        this.condition = condition;
        this.modifier = modifier;
        this.value = value;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (branch) {
            case 0:{
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Bit 0 of value is forced on before the flags are derived; for example, value 4
                // becomes 5.
                int changedFlags = ComposeHelpers.changedFlags(this.value | 1);
                ContentFactory.conditionalContent(this.condition, this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default:{
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The low bit and whether the low two bits differ from 2 decide if the body runs;
                // changed 2 passes (0, false), and changed 3 passes (1, true).
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (this.condition) {
                        // The two branches open groups with different keys, and both are closed by
                        // the single endReplaceGroup call below.
                        composer.startReplaceGroup(565262200);
                        IconButton.render(this.value, 0L, this.modifier, composer, 0, 2);
                    } else {
                        composer.startReplaceGroup(562504781);
                    }
                    composer.endReplaceGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
