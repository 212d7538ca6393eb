// Stand-in for the AppMetrica analytics SDK: its server can't be reached here and the code's key is a placeholder; events are only logged.
package io.appmetrica.analytics

import android.app.Application
import android.content.Context
import android.util.Log

object AppMetrica {
    private var config: AppMetricaConfig? = null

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
    }

    @JvmStatic
    fun reportError(message: String, error: Throwable?) {
        if (config != null) Log.d("AppMetrica", message, error)
    }
}
