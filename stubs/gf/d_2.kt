// Stand-in for an outside library's ActivityLifecycleCallbacks wrapper around gf.f_2; every callback does nothing.
package gf

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the given listener but never calls it, so no lifecycle event reaches it.
 */
class d_2(val listener: f_2) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
