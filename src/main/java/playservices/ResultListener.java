package playservices;

import com.google.android.gms.common.api.Result;

/**
 * Single-method callback that receives a Result.
 */
public interface ResultListener {
    void onResult(Result result);
}
