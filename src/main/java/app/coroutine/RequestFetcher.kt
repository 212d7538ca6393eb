/*
 * Starts an asynchronous fetch of the request on a scope tied to the main dispatcher and returns
 * the pending result as a FutureTask, for callers that work with futures.
 */
package app.coroutine

import concurrent.FutureTask
import coroutines.CoroutineBuilders
import coroutines.Dispatchers
import app.util3.MainDispatcher
import fetch.Request
import fetch.RequestSource
import futures.FutureAdapter
import scheduling.DefaultScope

class RequestFetcher(@JvmField val source: RequestSource) {
    fun fetch(request: Request): FutureTask {
        // Read only for its static initialization.
        val defaultScope: DefaultScope = Dispatchers.scheduler
        // A new scope is built on every call instead of being shared across fetches.
        val scope = CoroutineBuilders.createScope(MainDispatcher.instance)
        return FutureAdapter.asFuture(
            CoroutineBuilders.async(scope, null, FetchRequestTask(this, request, null, 0), 3)
        )
    }
}
