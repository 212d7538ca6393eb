package ui.playlist;

import java.util.ArrayList;

import app.function.LambdaDispatcher;

import collections.CollectionJoiner;

public final class AggregateException extends Exception {
    public final ArrayList messages;

    /**
     * The list is stored as passed, not copied, so later changes to it show up in getMessage.
     */
    public AggregateException(ArrayList messages) {
        this.messages = messages;
    }

    @Override
    public final String getMessage() {
        LambdaDispatcher transform = new LambdaDispatcher(29);
        return CollectionJoiner.joinToString(messages, "\n", null, null, transform, 30);
    }
}
