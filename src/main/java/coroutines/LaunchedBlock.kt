@file:Suppress("UNCHECKED_CAST")

package coroutines

import app.config.ConfigLoader
import app.config.Settings
import app.util.AudioUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.torsalia.garraro.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A block launched in a coroutine scope, as (scope, continuation); `kind` picks the body.
 * Kind 26 ([target] is MainActivity): the start step of app.dispatch.StateCoroutine's case 26:
 * fetches the remote config and stores it under "updates_config" with the update it names. A
 * failure is logged on the main thread. (The update dialog is the app-update job's.)
 */
class LaunchedBlock(
    val target: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    private suspend fun run() {
        when (kind) {
            26 -> {
                val activity = target as MainActivity
                try {
                    val config = ConfigLoader.fetchConfig()
                    Settings.saveValue(config.json, "updates_config")
                    Settings.updateVersion = config.version
                    Settings.updateLink = config.link
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { AudioUtils.logError(activity, e) }
                }
            }
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}
