package ru.torsalia.garraro

import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.ComponentName
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.WorkManagerTestInitHelper
import java.util.concurrent.Executors
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler

/**
 * What the device's job scheduler does with work enqueued for a JobIntentService (Robolectric's keeps the job
 * and drops its work): keeps each work item, and [run] hands them to their services on a worker thread, as
 * JobIntentService's own processor does. A test or run takes it with `@Config(shadows = [JobWork::class])`;
 * after [runAtOnce] the work is handed on as soon as it is enqueued, as on a device.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class JobWork : ShadowJobScheduler.ShadowJobSchedulerImpl() {

    @Implementation
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
        if (atOnce === RuntimeEnvironment.getApplication()) {
            Handler(Looper.getMainLooper()).post { worker.execute(handOn(job.service, work.intent)) }
        } else {
            synchronized(pending) { pending.add(job.service to work.intent) }
        }
        return super.enqueue(job, work)
    }

    companion object {
        private val pending = ArrayList<Pair<ComponentName, Intent>>()
        private val worker = Executors.newSingleThreadExecutor()
        private var atOnce: android.app.Application? = null

        /**
         * From now on each work item of [app] runs as soon as it is enqueued, one after another on one worker thread;
         * and WorkManager's enqueued one-time work (the host's test WorkManager) runs with its constraints met, as on
         * the device with its network connected.
         */
        fun runAtOnce(app: android.app.Application) {
            atOnce = app
            val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
            WorkManager.getInstance(app).getWorkInfosLiveData(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).observeForever { infos ->
                infos.filter { it.periodicityInfo == null }.forEach { driver.setAllConstraintsMet(it.id) }
            }
        }

        /** The service created for [intent] (on the calling thread), and its work to run on a worker thread. */
        private fun handOn(component: ComponentName, intent: Intent): Runnable {
            val type = Class.forName(component.className).asSubclass(android.app.Service::class.java)
            val service = Robolectric.buildService(type, intent).create().get()
            val work = androidx.core.app.JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            work.isAccessible = true
            return Runnable { work.invoke(service, intent) }
        }

        /** Runs the work enqueued so far, each item in a service created for it; returns how many ran. */
        fun run(): Int {
            val items = synchronized(pending) { pending.toList().also { pending.clear() } }
            for ((component, intent) in items) {
                val worker = Thread(handOn(component, intent))
                worker.start()
                worker.join(60_000)
            }
            return items.size
        }
    }
}
