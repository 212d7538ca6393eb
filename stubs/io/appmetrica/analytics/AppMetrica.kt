// Stand-in for the AppMetrica analytics SDK: its server can't be reached here and the code's key is a placeholder; events are logged and kept in [events] / [errors] (what the code reported, for a run's log and the tests).
package io.appmetrica.analytics

import android.app.Application
import android.content.Context
import android.util.Log

object AppMetrica {
    private var config: AppMetricaConfig? = null

    /** The reported events' names, in order. */
    @JvmStatic
    val events: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    /** The reported errors' messages, in order. */
    @JvmStatic
    val errors: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    @JvmStatic
    fun activate(context: Context, config: AppMetricaConfig) {
        this.config = config
    }

    @JvmStatic
    fun enableActivityAutoTracking(application: Application) {
    }

    @JvmStatic
    @JvmOverloads
    fun reportEvent(name: String, attributes: Map<String, Any?>? = null) {
        if (config != null) Log.d("AppMetrica", "$name $attributes")
        events.add(name)
    }

    @JvmStatic
    fun reportError(message: String, error: Throwable?) {
        if (config != null) Log.d("AppMetrica", message, error)
        errors.add(message)
    }
}
