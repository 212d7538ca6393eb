/*
 * Pairs a Lock with a Looper. mainInstance binds a new Lock to the main thread's looper and is
 * created when the class initializes.
 */
package playservices;

import android.os.Looper;

import gmsapi.Lock;

public final class ClientHolder {

    public final Lock lock;
    public final Looper looper;

    public static final ClientHolder mainInstance = new ClientHolder(new Lock(), Looper.getMainLooper());

    public ClientHolder(final Lock lock, final Looper looper) {
        this.lock = lock;
        this.looper = looper;
    }
}
