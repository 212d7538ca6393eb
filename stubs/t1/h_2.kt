// Stand-in for a library internal class reached only by LazyFactory (merged lambda class); the library itself never calls it here.
package t1

import android.os.Bundle

/** A saved-state provider: c writes its state into a bundle. */
class h_2 {
    @JvmField
    val c = Writer()

    class Writer {
        fun c(bundle: Bundle) {
        }
    }
}
