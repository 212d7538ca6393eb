/*
 * Shows an error, captured at construction, to the user from a coroutine through
 * AudioUtils.showError on the owning fragment's context. The spell value picks one of three
 * branches in each method, but every branch does the same work. invoke builds a fresh copy with
 * create and runs its invokeSuspend straight away, and that call finishes without suspending.
 */
package app.ui3;

import app.util2.CoroutineResultKt;
import app.util.AudioUtils;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorToastSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int spell;
    public final AudioListFragment owner;
    public final Exception error;

    public ErrorToastSuspendLambda(AudioListFragment owner, Exception error, Continuation continuation, int spell) {
        super(2, continuation);
        this.spell = spell;
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int spell = this.spell;
        Exception error = this.error;
        if (spell != 0) {
            if (spell != 1) {
                return new ErrorToastSuspendLambda(this.owner, error, continuation, 2);
            } else {
                return new ErrorToastSuspendLambda(this.owner, error, continuation, 1);
            }

        } else {
            return new ErrorToastSuspendLambda(this.owner, error, continuation, 0);
        }

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int spell = this.spell;
        if (spell != 0) {
            if (spell != 1) {

                ErrorToastSuspendLambda errorToastSuspendLambda = (ErrorToastSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                errorToastSuspendLambda.invokeSuspend(unit);
                return unit;
            } else {

                ErrorToastSuspendLambda errorToastSuspendLambda2 = (ErrorToastSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                errorToastSuspendLambda2.invokeSuspend(unit2);
                return unit2;
            }

        } else {
            CoroutineScope coroutineScope = (CoroutineScope) obj;

            ErrorToastSuspendLambda errorToastSuspendLambda3 = (ErrorToastSuspendLambda) create(coroutineScope, (Continuation) obj2);
            Unit unit3 = Unit.INSTANCE;
            errorToastSuspendLambda3.invokeSuspend(unit3);
            return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int spell = this.spell;
        AudioListFragment owner = this.owner;
        if (spell != 0) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (spell != 1) {
                CoroutineResultKt.throwOnFailure(obj);
                AudioUtils.showError(owner.requireContext(), error);
                return Unit.INSTANCE;
            } else {
                CoroutineResultKt.throwOnFailure(obj);
                AudioUtils.showError(owner.requireContext(), error);
                return Unit.INSTANCE;
            }

        } else {
            CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            CoroutineResultKt.throwOnFailure(obj);
            AudioUtils.showError(owner.requireContext(), error);
            return Unit.INSTANCE;
        }

    }
}
