@file:Suppress("UNCHECKED_CAST")

package app.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import ru.torsalia.garraro.MainActivity
import ru.torsalia.garraro.R

/**
 * Effect keyed on a token state of the log-in screens (kind 1: password screen, 2: log-in host),
 * doing what [AuthSuccessAction] does: once the state holds a non-empty token, the log-in is
 * done, so it shows the success toast, opens MainActivity and finishes this activity.
 */
class MessageEffect(
    val context: Context,
    val tokenState: State<*>,
    completion: Continuation<*>?,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    private fun run() {
        val token = tokenState.value as String?
        if (!token.isNullOrEmpty()) {
            val activity = context as Activity
            Toast.makeText(activity, R.string.welcome_screen_auth_success, Toast.LENGTH_SHORT).show()
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }
}
