@file:Suppress("UNCHECKED_CAST")

package coroutines

import app.config.ConfigLoader
import app.config.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import ru.torsalia.garraro.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A block launched in a coroutine scope, as (scope, continuation); `kind` picks the body.
 * Kind 26 ([target] is MainActivity): the start step of app.dispatch.StateCoroutine's case 26
 * (which is not built yet): fetches the remote config and stores it under "updates_config" with
 * the update it names, then hands the config (the update dialog) or the failure to the main thread
 * (androidx.lifecycle.j_2 kinds 14 and 15).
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
                    Settings.updateNotes = config.message
                    withContext(Dispatchers.Main) { onMain(androidx.lifecycle.j_2(activity, config, null, 14)) }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { onMain(androidx.lifecycle.j_2(activity, e, null, 15)) }
                }
            }
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }

    /** Runs a block in its compiled form (scope, continuation) in this coroutine. */
    private suspend fun CoroutineScope.onMain(block: (Any?, Any?) -> Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> block(this, continuation) }
}
