// Stand-in for the Google code scanner's screen (a device service): it hands the waiting scan the text the run gives (-Dqr) as a URL code, or cancels it.
package com.google.mlkit.vision.codescanner.internal

import android.app.Activity
import android.os.Bundle

class GmsBarcodeScanningDelegateActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val scan = jb.p_2.pending
        jb.p_2.pending = null
        val text = System.getProperty("qr")
        if (text == null) scan?.setException(zg.a_2("Scan cancelled", 201))
        else scan?.setResult(fh.a_2(fh.a_2.Value(ke.wc_2(text))))
        finish()
    }
}
