package app.scan

import com.google.android.gms.tasks.OnSuccessListener

/** A scan's success listener: hands the scanned code on to [callback]. */
class ScanSuccessListener(val kind: Int, val callback: (Any?) -> Any?) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
