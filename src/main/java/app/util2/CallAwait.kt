package app.util2

import okhttp3.Call
import okhttp3.Response

/**
 * Runs the call without blocking and returns its response (see [ResponseAwaiter]).
 */
suspend fun Call.await(): Response = ResponseAwaiter.await(this)
