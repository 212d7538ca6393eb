package tk;

import kotlinx.coroutines.flow.internal.AbortFlowException;

/** Builds kotlinx's AbortFlowException (internal in Kotlin) for a collector that stops a flow. */
public final class AbortFlow {
    private AbortFlow() {
    }

    public static RuntimeException create(Object owner) {
        return new AbortFlowException(owner);
    }
}
