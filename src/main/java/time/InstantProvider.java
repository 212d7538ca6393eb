package time;

import java.time.Instant;

/**
 * Implemented by types that can be converted to an Instant.
 */
public interface InstantProvider {
    /**
     * Gets the instant from this object.
     */
    Instant toInstant();
}
