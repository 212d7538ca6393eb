/*
 * Zero-argument action over a one-argument callback. In modes 0 and 1 (first constructor) it
 * passes the stored text to the callback. In mode 2 (second constructor) it passes an empty
 * string, and only when the stored text is not already empty. This makes mode 2 a clear action
 * that does nothing on empty input.
 */
package app.playlist;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextCallbackAction implements Function0 {

    public final int $classId;
    public final Function1 $callback;
    public final String $text;

    /**
     * The caller supplies the mode. Any value other than 0 or 1 behaves like mode 2.
     */
    public TextCallbackAction(Function1 callback, String text, int i) {
        this.$classId = i;
        this.$callback = callback;
        this.$text = text;
    }

    public TextCallbackAction(String what, Function1 callback) {
        this.$classId = 2;
        this.$text = what;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.$classId) {
            case 0:
                this.$callback.invoke(this.$text);
                return Unit.INSTANCE;
            case 1:
                this.$callback.invoke(this.$text);
                return Unit.INSTANCE;
            default:
                String what = this.$text;
                // Empty text means no call at all. For example, "abc" calls the callback with "",
                // while "" calls nothing. Null text throws NullPointerException here.
                if (what.length() > 0) {
                    this.$callback.invoke("");
                }
                return Unit.INSTANCE;
        }
    }
}
