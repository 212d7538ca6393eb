package playservices;

import com.google.android.gms.common.api.Status;

/**
 * Reports a Play services Status through a single getter.
 */
public interface StatusProvider {
    Status getStatus();
}
