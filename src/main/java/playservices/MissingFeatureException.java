package playservices;

import com.google.android.gms.common.Feature;

/**
 * Unchecked exception that keeps the absent Feature and builds its message on each call as
 * "Missing " plus String.valueOf(feature).
 */
public final class MissingFeatureException extends UnsupportedOperationException {

    public final Feature feature;

    public MissingFeatureException(final Feature feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(feature));
    }
}
