/*
 * Shared stateless FlowCollector that requires each emitted value to be a Number, discards it, and
 * returns without suspending.
 */
package app.player;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class IntEmitter implements FlowCollector {

    public static final IntEmitter INSTANCE = new IntEmitter();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
