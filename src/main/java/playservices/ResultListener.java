package playservices;

import gmscommon.ApiResult;

/**
 * Single-method callback that receives an ApiResult.
 */
public interface ResultListener {
    void onResult(ApiResult result);
}
