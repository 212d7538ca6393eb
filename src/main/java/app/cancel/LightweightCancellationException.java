package app.cancel;

import lambda.ComposableLambdaKt;

import trace.ShortStackTrace;

import java.util.concurrent.CancellationException;

public abstract class LightweightCancellationException extends CancellationException {
    public final int $classId;

    public LightweightCancellationException(String message, int id) {
        // set before super so fillInStackTrace sees the kind during construction
        this.$classId = id;
        super(message);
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
