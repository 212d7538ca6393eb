// Stand-in for the Google Play services code scanner (a device service, not on the class path), under the shrunk names SwitchLambda kind 24 calls: the device has Play services, the scanner module is available, and the scan returns the text the run gives (-Dqr).
package jb

import android.content.Intent
import com.google.mlkit.vision.codescanner.internal.GmsBarcodeScanningDelegateActivity

/**
 * The scan that follows the module check: opens the scanner's screen, and its task completes with
 * the scanned code.
 */
class p_2(val kind: Int, val scanner: hh.c_2) {
    fun then(availability: se.k_2): se.k_2 {
        val scan = se.k_2()
        if (availability.exception != null || (availability.result as td.a_2?)?.available != true) {
            scan.setException(zg.a_2("Waiting for the Barcode UI module to be downloaded.", 200))
            return scan
        }
        pending = scan
        scanner.a.startActivity(Intent(scanner.a, GmsBarcodeScanningDelegateActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return scan
    }

    companion object {
        /** The scan waiting for the scanner's screen. */
        @JvmStatic
        var pending: se.k_2? = null
    }
}
