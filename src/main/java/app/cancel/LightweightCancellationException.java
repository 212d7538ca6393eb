package app.cancel;

import lambda.ComposableLambdaKt;

import trace.ShortStackTrace;

import java.util.concurrent.CancellationException;

public abstract class LightweightCancellationException extends CancellationException {
    public final int $classId;

    public LightweightCancellationException(String message, int id) {
        super(message);
        // Throwable's constructor filled in the stack before the kind was set, so it is filled in
        // again for this kind.
        this.$classId = id;
        fillInStackTrace();
    }

    /**
     * The native stack is never captured. A preset array chosen by $classId is installed instead,
     * which keeps construction cheap.
     */
    @Override
    public final Throwable fillInStackTrace() {
        switch (this.$classId) {
            case 0:
                this.setStackTrace(AnnotatedStringConverter.EMPTY_STACK_TRACE);
                return this;
            case 1:
                this.setStackTrace(ComposableLambdaKt.STACK);
                return this;
            default:
                this.setStackTrace(ShortStackTrace.STACK);
                return this;
        }
    }
}
