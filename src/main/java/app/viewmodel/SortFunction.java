/*
 * Suspend sort over a list and an int mode: invoke copies both onto a fresh instance and runs
 * invokeSuspend at once, which returns the result of CollectionJoiner.sortedWith without
 * suspending. Cases 0 to 3 get their comparator from d_2.c(sortMode); the default case picks one
 * of three t_2 comparators by mode and takes its arguments in reverse order.
 */
package app.viewmodel;

import java.util.Comparator;
import java.util.List;

import app.util2.CoroutineResultKt;

import app.functions.Function3;

import kotlin.Unit;

import app.collections.CollectionJoiner;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SortFunction extends SuspendLambda implements Function3 {
    /**
     * Branch selector; 0 to 3 run identical code, and any other value runs the default branch,
     * whose copy is created with index 4.
     */
    public final int caseIndex;
    /**
     * Set on the copy made in invoke before invokeSuspend reads it.
     */
    public List items;
    /**
     * Read through Number.intValue, so a Long of 1 gives 1 and a long beyond int range keeps only
     * its low 32 bits.
     */
    public int sortMode;

    public SortFunction(int argCount, int caseIndex, Continuation continuation) {
        super(argCount, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.caseIndex) {
            case 0: {
                SortFunction sortFunction = new SortFunction(3, 0, (Continuation) p3);
                sortFunction.items = (List) p1;
                sortFunction.sortMode = ((Number) p2).intValue();
                return sortFunction.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                SortFunction sortFunction = new SortFunction(3, 1, (Continuation) p3);
                sortFunction.items = (List) p1;
                sortFunction.sortMode = ((Number) p2).intValue();
                return sortFunction.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                SortFunction sortFunction = new SortFunction(3, 2, (Continuation) p3);
                sortFunction.items = (List) p1;
                sortFunction.sortMode = ((Number) p2).intValue();
                return sortFunction.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                SortFunction sortFunction = new SortFunction(3, 3, (Continuation) p3);
                sortFunction.items = (List) p1;
                sortFunction.sortMode = ((Number) p2).intValue();
                return sortFunction.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                SortFunction sortFunction = new SortFunction(3, 4, (Continuation) p3);
                // Reversed order in this branch: p1 is the mode and p2 the list.
                sortFunction.sortMode = ((Number) p1).intValue();
                sortFunction.items = (List) p2;
                return sortFunction.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Dispatches on caseIndex and returns the sorted result directly, with no suspension point.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0: {
                List items = this.items;
                int sortMode = this.sortMode;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the value passed in is a failure result; invoke passes Unit, which
                // is not one.
                CoroutineResultKt.throwOnFailure(result);
                // The comparator depends only on sortMode, so cases 0 to 3 give the same order for
                // the same mode.
                Comparator comparator = com.google.android.material.datepicker.d_2.c(sortMode);
                return CollectionJoiner.sortedWith(items, comparator);
            }
            case 1: {
                List items = this.items;
                int sortMode = this.sortMode;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultKt.throwOnFailure(result);
                Comparator comparator = com.google.android.material.datepicker.d_2.c(sortMode);
                return CollectionJoiner.sortedWith(items, comparator);
            }
            case 2: {
                List items = this.items;
                int sortMode = this.sortMode;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultKt.throwOnFailure(result);
                Comparator comparator = com.google.android.material.datepicker.d_2.c(sortMode);
                return CollectionJoiner.sortedWith(items, comparator);
            }
            case 3: {
                List items = this.items;
                int sortMode = this.sortMode;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultKt.throwOnFailure(result);
                Comparator comparator = com.google.android.material.datepicker.d_2.c(sortMode);
                return CollectionJoiner.sortedWith(items, comparator);
            }
            default: {
                int sortMode = this.sortMode;
                List items = this.items;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultKt.throwOnFailure(result);
                // Sort modes 0 and 1 have their own comparators, any other mode falls back to the third
                Comparator comparator = sortMode != 0
                        ? sortMode != 1 ? new androidx.recyclerview.widget.t_2(18)
                        : new androidx.recyclerview.widget.t_2(16)
                        : new androidx.recyclerview.widget.t_2(17);
                // Example: mode 2 or -1 uses t_2(18), mode 1 uses t_2(16), mode 0 uses t_2(17).
                return CollectionJoiner.sortedWith(items, comparator);
            }
        }
    }
}
