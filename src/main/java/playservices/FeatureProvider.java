package playservices;

import com.google.android.gms.common.Feature;

/**
 * Exposes an array of Feature objects through a single getter.
 */
public interface FeatureProvider {
    public Feature[] getFeatures();
}
