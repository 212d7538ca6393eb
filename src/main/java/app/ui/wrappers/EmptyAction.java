/*
 * invoke keeps no fields, so the shared EMPTY instance can be handed to any caller.
 */
package app.ui.wrappers;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/** Action that does nothing. */
public final class EmptyAction implements Function0 {
    public static final EmptyAction EMPTY = new EmptyAction();

    @Override public Object invoke() {
        return Unit.INSTANCE;
    }
}
