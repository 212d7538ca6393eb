package app.compat

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.core.content.ContextCompat

object ServiceStarter {
    /**
     * Hands [intent] to [service]: a JobIntentService gets it as work (under a job id fixed for its class, as
     * JobIntentService asks; from API 26 it takes work only that way), any other service is started as a
     * foreground service.
     */
    @JvmStatic
    fun start(context: Context, service: Class<*>, intent: Intent) {
        intent.setClass(context, service)
        if (JobIntentService::class.java.isAssignableFrom(service)) {
            JobIntentService.enqueueWork(context, ComponentName(context, service), service.name.hashCode(), intent)
        } else {
            ContextCompat.startForegroundService(context, intent)
        }
    }
}
