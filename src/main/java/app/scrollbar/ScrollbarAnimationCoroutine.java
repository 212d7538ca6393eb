/*
 * Suspending three-argument callback for a scrollbar gesture. It calls the haptic controller with
 * a code that depends on the tag, then runs the callback. invoke builds a new instance with the
 * same controller, callback and tag, binds it to the given continuation, and runs its body at
 * once. The body finishes without suspending, so the caller always gets Unit back directly.
 */
package app.scrollbar;

import c2.Offset;
import dk.Function0;
import dk.Function3;
import app.util2.ResultKt;
import l2.HapticFeedback;
import pj.Unit;
import pk.CoroutineScope;
import tj.Continuation;
import uj.CoroutineSingletons;
import vj.SuspendLambda;

// Tag 0 receives an Offset, tag 1 a Float; both give haptic feedback and then run the callback.
public final class ScrollbarAnimationCoroutine extends SuspendLambda implements Function3 {
    public final int tag;
    public final HapticFeedback controller;
    public final Function0 callback;

    public ScrollbarAnimationCoroutine(HapticFeedback controller, Function0 callback, Continuation continuation, int tag) {
        // Arity 3 matches the scope, value and continuation arguments of Function3.
        super(3, continuation);
        this.tag = tag;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scopeArg, Object valueArg, Object continuationArg) {
        int tag = this.tag;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;

        switch (tag) {
            case 0: {
                // The Offset is unpacked but not passed on; a value of any other type throws
                // ClassCastException here.
                long value = ((Offset) valueArg).packedValue;
                Continuation continuation = (Continuation) continuationArg;
                Function0 function0 = this.callback;
                ScrollbarAnimationCoroutine scrollbarAnimationCoroutine = new ScrollbarAnimationCoroutine(controller, function0, continuation, 0);
                Unit unit = Unit.INSTANCE;
                // The body runs inline with Unit as the prior result, so throwOnFailure finds no
                // failure.
                scrollbarAnimationCoroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                ((Number) valueArg).floatValue();
                Continuation continuation = (Continuation) continuationArg;
                Function0 function0 = this.callback;
                ScrollbarAnimationCoroutine scrollbarAnimationCoroutine = new ScrollbarAnimationCoroutine(controller, function0, continuation, 1);
                Unit unit = Unit.INSTANCE;
                scrollbarAnimationCoroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.tag;
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.callback;
        HapticFeedback feedback = this.controller;
        switch (i) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed result carries a failure, before any feedback or
                // callback runs.
                ResultKt.throwOnFailure(result);
                feedback.a(23);
                function0.invoke();
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                feedback.a(13);
                function0.invoke();
                return unit;
            }
        }
    }
}
