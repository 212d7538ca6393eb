// Stand-in for okhttp-coroutines' executeAsync (that artifact needs OkHttp 5; the build uses OkHttp 4.12): awaits the call's response without blocking.
package okhttp3.coroutines

import app.util2.ResponseAwaiter
import okhttp3.Call
import okhttp3.Response

/** Runs the call without blocking and returns its response; cancelling the coroutine cancels the call. */
suspend fun Call.executeAsync(): Response = ResponseAwaiter.await(this)
