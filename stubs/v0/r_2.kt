// Stand-in for a library internal class reached only by LazyFactory (merged lambda class); the library itself never calls it here.
package v0

import android.app.RemoteAction

object r_2 {
    @JvmStatic
    fun a(action: RemoteAction) {
    }

    @JvmStatic
    fun b(vararg args: Any?) {
    }
}
