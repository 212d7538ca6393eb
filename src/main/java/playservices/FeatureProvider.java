package playservices;

import gmscommon.Feature;

/**
 * Exposes, as an array, the features an implementation offers.
 */
public interface FeatureProvider {
    public Feature[] getFeatures();
}
