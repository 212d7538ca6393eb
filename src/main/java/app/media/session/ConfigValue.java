/*
 * Immutable value holding two long settings and a set of flags, with equality, hashing and text
 * built from all three fields.
 */
package app.media.session;

import java.util.Set;

public final class ConfigValue {

    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigValue)) {
            return false;
        }
        ConfigValue that = (ConfigValue) obj;
        // flags must be non-null, because equals and hashCode call its methods. Sets compare by
        // Set equality, so insertion order does not matter.
        return this.delta == that.delta
                && this.maxAllowedDelay == that.maxAllowedDelay
                && this.flags.equals(that.flags);
    }

    @Override
    public final int hashCode() {
        long d = this.delta;
        long m = this.maxAllowedDelay;
        // Each long is folded to an int by xoring its high and low halves, then mixed with 1000003
        // through xor and multiply steps, so equal values always hash equally.
        return ((((((int) (d ^ (d >>> 32))) ^ 1000003)
                * 1000003) ^ (int) (m ^ (m >>> 32))) * 1000003) ^ this.flags.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + delta + ", maxAllowedDelay=" + maxAllowedDelay + ", flags=" + flags + "}";
    }
}
