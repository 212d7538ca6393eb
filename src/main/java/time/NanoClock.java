/*
 * Captures System.nanoTime once, at class initialization, as startNanos for later elapsed-time
 * comparisons.
 */
package time;

public abstract class NanoClock {

    public static final int ZERO;
    public static final long startNanos;

    static {
        ZERO = 0;
        startNanos = System.nanoTime();
    }

}
