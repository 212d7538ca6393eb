package app.player;

import java.util.List;

import app.util2.AudioSortRow;
import app.util2.CodeInputUtils;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import lang.Unit;

import runtime.ComposeHelpers;
import runtime.Composer;

import ui.Modifier;

/**
 * Composable lambda whose kind picks which composable renders. The second argument must be a
 * non-null Integer.
 */
public final class ScreenContentFunction implements Function2 {
    public final int kind;
    public final Function1 callback;
    public final Object target;
    public final Object argument;
    public final boolean flag;
    public final int number;

    /**
     * The changed argument is not stored. Kind 0 always uses a fixed flag value instead.
     */
    public ScreenContentFunction(int number, Function1 callback, Function0 function, boolean flag, Modifier modifier, int changed) {
        this.kind = 0;
        this.number = number;
        this.callback = callback;
        this.argument = function;
        this.flag = flag;
        this.target = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // The Integer cast and getClass fail fast on a wrong or null second argument, even though
        // its value is unused.
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        switch (kind) {
            case 0:
                Modifier content = (Modifier) this.target;
                int flags = ComposeHelpers.updateChangedFlags(25009);
                PlayerComposablesKt.SleepTimerProgress(this.number, this.callback, (Function0) this.argument, this.flag, content, composer, flags);
                return Unit.INSTANCE;
            case 1:
                // The lowest bit is forced on before conversion. Example: number 6 becomes 7, and
                // number 7 stays 7.
                int rowFlags = ComposeHelpers.updateChangedFlags(this.number | 1);
                AudioSortRow.Content((List) this.target, this.flag, this.callback, (Function0) this.argument, composer, rowFlags);
                return Unit.INSTANCE;
            default:
                int fieldFlags = ComposeHelpers.updateChangedFlags(this.number | 1);
                CodeInputUtils.CodeInputField((String) this.argument, this.flag, this.callback, (Modifier) this.target, composer, fieldFlags);
                return Unit.INSTANCE;
        }
    }

    public ScreenContentFunction(List list, boolean flag, Function1 callback, Function0 action, int number) {
        this.kind = 1;
        this.target = list;
        this.flag = flag;
        this.callback = callback;
        this.argument = action;
        this.number = number;
    }

    /**
     * The string is passed as the first argument of CodeInputField.
     */
    public ScreenContentFunction(String countdownSeconds, boolean flag, Function1 callback, Modifier modifier, int number) {
        this.kind = 2;
        this.argument = countdownSeconds;
        this.flag = flag;
        this.callback = callback;
        this.target = modifier;
        this.number = number;
    }
}
