package a2

import android.content.Context
import android.os.Bundle

/** The restore half of the NavController saver (kind 12): a new controller with the saved state. */
class e_2(val kind: Int, val context: Context) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? =
        b2.z_2.create(context).apply { restoreState(saved as Bundle?) }
}
