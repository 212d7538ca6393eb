// Stand-in for a library internal reached only by kinds of the merged class app.coroutines.SuspendTaskRunner that nothing in the build constructs; the library itself never calls it here.
package app.request

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.Job

class ObserverHolder {
    var registration: Registration? = null

    class Registration(val lifecycle: Lifecycle, val job: Job, val target: Any?) : LifecycleObserver
}
