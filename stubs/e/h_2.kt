// Stand-in for a shrunk API 34 helper taking an input service and a view (ResultCollector kind 7); does nothing here.
package e

import android.view.View

object h_2 {
    @JvmStatic
    fun q(service: Any?, view: View) {
    }
}
