/*
 * Pairs a lifecycle handle with an initially empty list that is filled elsewhere.
 */
package app.lifecycle;

import androidx.lifecycle.a0_2;

import java.util.ArrayList;

public final class ResultHolder {
    public final a0_2 handle;
    public final ArrayList onDispose;

    public ResultHolder(a0_2 handle) {
        this.handle = handle;
        this.onDispose = new ArrayList();
    }
}
