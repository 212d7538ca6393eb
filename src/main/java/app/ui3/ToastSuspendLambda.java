/*
 * Shows a fixed confirmation toast on the owning fragment's context from a coroutine. Spell 0
 * shows the deletion success message, and any other spell shows the audio added message. invoke
 * makes a fresh copy through create and runs its invokeSuspend at once; that call completes
 * without suspending, and invoke returns Unit.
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

import ru.torsalia.garraro.R;

public final class ToastSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int spell;
    public final AudioListFragment owner;

    public ToastSuspendLambda(AudioListFragment owner, Continuation continuation, int spell) {
        super(2, continuation);
        this.spell = spell;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int spell = this.spell;
        AudioListFragment owner = this.owner;
        if (spell != 0) {
            return new ToastSuspendLambda(owner, continuation, 1);
        } else {
            return new ToastSuspendLambda(owner, continuation, 0);
        }

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int spell = this.spell;
        // obj must be a CoroutineScope and obj2 a Continuation, or the casts throw
        // ClassCastException.
        Continuation continuation = (Continuation) obj2;
        Object obj3 = ((CoroutineScope) obj);
        if (spell != 0) {

            ToastSuspendLambda toastSuspendLambda = (ToastSuspendLambda) create((CoroutineScope) obj3, continuation);
            Unit unit = Unit.INSTANCE;
            toastSuspendLambda.invokeSuspend(unit);
            return unit;
        } else {

            ToastSuspendLambda toastSuspendLambda2 = (ToastSuspendLambda) create((CoroutineScope) obj3, continuation);
            Unit unit2 = Unit.INSTANCE;
            toastSuspendLambda2.invokeSuspend(unit2);
            return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object actualObject) {
        int spell = this.spell;
        AudioListFragment owner = this.owner;
        if (spell != 0) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            CoroutineResultKt.throwOnFailure(actualObject);
            AudioUtils.showToast(owner.requireContext(), R.string.audio_added);
            return Unit.INSTANCE;
        }

        else {
            CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            CoroutineResultKt.throwOnFailure(actualObject);
            AudioUtils.showToast(owner.requireContext(), R.string.delete_success);
            return Unit.INSTANCE;
        }
    }
}
