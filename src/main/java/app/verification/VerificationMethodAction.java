/*
 * No-argument callback that binds one verification method to a selection handler. Each invocation
 * passes the same stored GetVerificationMethods.Method to onSelected and returns Unit, so repeated
 * calls select it again.
 */
package app.verification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import ru.torsalia.garraro.api.vk.model.GetVerificationMethods;

public final class VerificationMethodAction implements Function0 {

    public final Function1 onSelected;

    public final GetVerificationMethods.Method method;

    public VerificationMethodAction(Function1 valueCallback, GetVerificationMethods.Method method) {
        this.onSelected = valueCallback;
        this.method = method;
    }

    @Override
    public final Object invoke() {
        this.onSelected.invoke(this.method);
        return Unit.INSTANCE;
    }
}
