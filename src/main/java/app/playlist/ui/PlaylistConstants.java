/*
 * Builds two static r1.c_2 values once, at class load. Each wraps an AudioActionsFunction with its
 * own selector (6 and 7), along with its own numeric key and false.
 */
package app.playlist.ui;

import app.ui.wrappers.AudioActionsFunction;

public abstract class PlaylistConstants {

    public static final r1.c_2 primarySpec;

    public static final r1.c_2 secondarySpec;

    static {
        int n = 6;
        AudioActionsFunction lambda = new AudioActionsFunction(n, (byte) 0);
        primarySpec = new r1.c_2(935216173, lambda, false);
        n = 7;
        lambda = new AudioActionsFunction(n, (byte) 0);
        secondarySpec = new r1.c_2(1913564300, lambda, false);
    }
}
