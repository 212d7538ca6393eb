// Stand-in for a library internal reached only by cases of the merged suspend lambda StateCoroutine that nothing in the build starts; only the members it uses.
package timeout

import kotlinx.coroutines.Job

/** Cancels a LiveData's running job once it has no active observers. */
class DelayedCanceller {
    var liveData: Any? = null
    var runningJob: Job? = null
}
