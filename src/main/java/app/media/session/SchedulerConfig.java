/*
 * Holds a clock and a map of ConfigValue entries keyed by rb.c_2, and computes a bounded backoff
 * delay from them. equals, hashCode and toString all use both fields.
 */
package app.media.session;

import java.util.HashMap;

public final class SchedulerConfig {

    public final dc.a_2 clock;
    public final HashMap values;

    public SchedulerConfig(dc.a_2 clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    /**
     * The delay is 3 to the power (count - 1), times delta, times a multiplier, then raised to at
     * least elapsed and capped at maxAllowedDelay. Example: delta 1000 and count 3 give a
     * multiplier of log(10000)/log(2000) ≈ 1.21 and a delay of 10905. A key missing from values
     * throws a NullPointerException.
     */
    public final long nextDelay(rb.c_2 key, long attemptCount, int transientLongPollCount) {
        long elapsed = attemptCount - this.clock.f();
        ConfigValue config = (ConfigValue) values.get(key);
        long delta = config.delta;
        int exponent = transientLongPollCount - 1;
        long base = delta > 1 ? delta : 2L;
        // A count of 1 makes the log argument zero, so the ratio becomes -0.0, the multiplier
        // falls back to 1.0 and the delay equals delta. A delta of 1 or less is replaced by 2 only
        // inside the log.
        double multiplier = Math.max(1.0d, Math.log(1.0E4d) / Math.log(base * exponent));
        long delay = (long) (Math.pow(3.0d, exponent) * delta * multiplier);
        return Math.min(Math.max(delay, elapsed), config.maxAllowedDelay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig that = (SchedulerConfig) obj;
        return this.clock.equals(that.clock) && this.values.equals(that.values);
    }

    @Override
    public final int hashCode() {
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
