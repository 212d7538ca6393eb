package ru.torsalia.garraro

import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.ComponentName
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler

/**
 * What the device's job scheduler does with work enqueued for a JobIntentService (Robolectric's keeps the job
 * and drops its work): keeps each work item, and [run] hands them to their services on a worker thread, as
 * JobIntentService's own processor does. A test or run takes it with `@Config(shadows = [JobWork::class])`.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class JobWork : ShadowJobScheduler.ShadowJobSchedulerImpl() {

    @Implementation
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
        synchronized(pending) { pending.add(job.service to work.intent) }
        return super.enqueue(job, work)
    }

    companion object {
        private val pending = ArrayList<Pair<ComponentName, Intent>>()

        /** Runs the work enqueued so far, each item in a service created for it; returns how many ran. */
        fun run(): Int {
            val items = synchronized(pending) { pending.toList().also { pending.clear() } }
            for ((component, intent) in items) {
                val type = Class.forName(component.className).asSubclass(android.app.Service::class.java)
                val service = Robolectric.buildService(type, intent).create().get()
                val work = androidx.core.app.JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
                work.isAccessible = true
                val worker = Thread { work.invoke(service, intent) }
                worker.start()
                worker.join(60_000)
            }
            return items.size
        }
    }
}
