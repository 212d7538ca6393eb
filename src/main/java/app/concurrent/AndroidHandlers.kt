/*
 * Builds a Handler on a given Looper whose messages are posted as asynchronous, and when the
 * object is first initialised tries once to wrap a main-looper Handler in d_2, keeping null if
 * building it throws.
 */
package app.concurrent

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import app.util2.oa_2
import pj.n_2
import app.concurrent.d_2

object AndroidHandlers {
    const val ZERO = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Tries to build the main-looper dispatcher; a failure yields null.
        val result: Any = try {
            d_2(createHandler(Looper.getMainLooper()))
        } catch (e: Throwable) {
            oa_2.b(e)
        }
        // A result of type n_2 from the catch branch becomes null, so only a real d_2 gets past
        // the nullable cast.
        val mainDispatcher = (if (result is n_2) null else result) as d_2?
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // From API 28 the public Handler.createAsync factory is called through reflection; older
        // releases try the three-argument constructor, passing a null callback and true for the
        // async flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createAsyncMethod = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return createAsyncMethod.invoke(null, looper) as Handler
        }
        try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.java
            )
            return constructor.newInstance(looper, null, true)
        } catch (err: NoSuchMethodException) {
            // Constructor absent. Fall back to non-async constructor.
            return Handler(looper)
        }
    }
}
