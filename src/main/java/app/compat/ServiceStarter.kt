package app.compat

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

object ServiceStarter {
    /** Starts [service] with [intent] as a foreground service (API 26+ requires it when in background). */
    @JvmStatic
    fun start(context: Context, service: Class<*>, intent: Intent) {
        intent.setClass(context, service)
        ContextCompat.startForegroundService(context, intent)
    }
}
