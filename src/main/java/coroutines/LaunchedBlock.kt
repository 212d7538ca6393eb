@file:Suppress("UNCHECKED_CAST")

package coroutines

import android.content.Intent
import android.net.Uri
import app.config.ConfigLoader
import app.config.RemoteConfig
import app.config.Settings
import app.util.AudioUtils
import dialog.AlertBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.torsalia.garraro.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A block launched in a coroutine scope, as (scope, continuation); `kind` picks the body.
 * Kind 26 ([target] is MainActivity): fetches the remote config, stores it under
 * "updates_config", then on the main thread offers the update it names, if it is newer than this
 * build. A failure is only logged.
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
                    withContext(Dispatchers.Main) { offerUpdate(activity, config) }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { AudioUtils.logError(activity, e) }
                }
            }
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }

    private fun offerUpdate(activity: MainActivity, config: RemoteConfig) {
        if (config.build <= BUILD || activity.isFinishing) return
        val builder = AlertBuilder(activity, 0)
        builder.setTitle(config.title)
        builder.params.message = config.message
        builder.setPositiveButton(android.R.string.ok) { _, _ ->
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(config.link)))
        }
        builder.setNegativeButton(android.R.string.cancel, null)
        builder.show()
    }

    companion object {
        /** This build's number, as the about screen shows it. */
        const val BUILD = 314
    }
}
