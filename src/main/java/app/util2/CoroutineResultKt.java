package app.util2;

/**
 * kotlin.ResultKt.throwOnFailure under the name the suspend lambdas call: rethrows the exception
 * of a failed Result value and lets any other value pass.
 */
public final class CoroutineResultKt {

    private CoroutineResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
