/*
 * Suspend function of a list and a number that cuts the list by the number: invoke copies its
 * arguments onto a fresh instance and runs invokeSuspend straight away, which returns without
 * suspending. All four case indexes run identical code, so the index changes nothing in the
 * result.
 */
package app.viewmodel;

import java.util.List;

import app.util2.CoroutineResultKt;
import app.util2.LimitFactory;
import app.util2.ListFactory;

import app.functions.Function3;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LimitFunction extends SuspendLambda implements Function3 {
    /**
     * Picks the branch in invoke and invokeSuspend; cases 0, 1, 2 and default are the same, and
     * default creates its copy with index 3.
     */
    public final int caseIndex;
    public List items;
    public long limit;

    public LimitFunction(int argCount, int caseIndex, Continuation continuation) {
        super(argCount, continuation);
        this.caseIndex = caseIndex;
    }

    /**
     * Casts p1 to List, p2 to Number and p3 to Continuation, so wrong argument types throw
     * ClassCastException before any work; a new instance per call keeps the items and limit of
     * separate calls apart.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.caseIndex) {
            case 0: {
                LimitFunction limitFunction = new LimitFunction(3, 0, (Continuation) p3);
                limitFunction.items = (List) p1;
                // Any Number is taken through longValue, so 5 gives 5L and 2.9 gives 2.
                limitFunction.limit = ((Number) p2).longValue();
                return limitFunction.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                LimitFunction limitFunction = new LimitFunction(3, 1, (Continuation) p3);
                limitFunction.items = (List) p1;
                limitFunction.limit = ((Number) p2).longValue();
                return limitFunction.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                LimitFunction limitFunction = new LimitFunction(3, 2, (Continuation) p3);
                limitFunction.items = (List) p1;
                limitFunction.limit = ((Number) p2).longValue();
                return limitFunction.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                LimitFunction limitFunction = new LimitFunction(3, 3, (Continuation) p3);
                limitFunction.items = (List) p1;
                limitFunction.limit = ((Number) p2).longValue();
                return limitFunction.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0: {
                List items = this.items;
                long limit = this.limit;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the value passed in is a failure result; invoke passes Unit, which
                // is not one.
                CoroutineResultKt.throwOnFailure(result);
                // A non-positive limit keeps the whole list
                return limit > 0 ? ListFactory.slice(items, LimitFactory.create(limit)) : items;
            }
            case 1: {
                List items = this.items;
                long limit = this.limit;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultKt.throwOnFailure(result);
                // Same rule as case 0: for limit 0 or -3 the incoming list object itself comes
                // back, for limit 2 the result is ListFactory.slice of the list and
                // LimitFactory.create(2).
                return limit > 0 ? ListFactory.slice(items, LimitFactory.create(limit)) : items;
            }
            case 2: {
                List items = this.items;
                long limit = this.limit;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultKt.throwOnFailure(result);
                return limit > 0 ? ListFactory.slice(items, LimitFactory.create(limit)) : items;
            }
            default: {
                List items = this.items;
                long limit = this.limit;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultKt.throwOnFailure(result);
                return limit > 0 ? ListFactory.slice(items, LimitFactory.create(limit)) : items;
            }
        }
    }
}
