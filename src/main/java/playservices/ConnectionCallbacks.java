package playservices;

/**
 * Callbacks for a connection being established or suspended with an int argument.
 */
public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int i);
}
