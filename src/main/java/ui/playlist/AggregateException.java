/*
 * Exception whose message is built from a stored list, one element per line.
 */
package ui.playlist;

import java.util.ArrayList;

import app.function.LambdaDispatcher;

import kotlin.collections.CollectionsKt;

public final class AggregateException extends Exception {
    public final ArrayList messages;

    public AggregateException(ArrayList messages) {
        this.messages = messages;
    }

    @Override
    public final String getMessage() {
        LambdaDispatcher transform = new LambdaDispatcher(29);
        // Each element is mapped by LambdaDispatcher kind 29 and joined with newlines; a limit of
        // -1 means no truncation, so the "..." marker never appears.
        return CollectionsKt.joinToString(messages, "\n", "", "", -1, "...", (kotlin.jvm.functions.Function1) transform);
    }
}
