/*
 * Runs a post-authentication check as a coroutine-style block. If the String in tokenState is
 * non-empty, it shows a success toast, starts MainActivity and finishes the owner activity;
 * otherwise it changes nothing. invoke makes a fresh copy through create, runs invokeSuspend on it
 * with the unit value, and returns that value. All three variants behave the same in every method;
 * only the stored number differs.
 */
package app.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import j1.q2_2
import app.util2.oa_2
import pj.b0_2
import pk.y_2
import ru.torsalia.garraro.MainActivity
import ru.torsalia.garraro.R

class AuthSuccessAction(
    @JvmField val owner: Context,
    @JvmField val tokenState: q2_2,
    continuation: tj.c_2<Any?>?,
    @JvmField val variant: Int,
) : vj.i_2(2, continuation), dk.e_2 {

    /**
     * Returns a new instance for completion that carries the same owner, tokenState and variant.
     * value is not stored, so copies differ only in their completion.
     */
    override fun create(value: Any?, completion: tj.c_2<*>): tj.c_2<Unit> {
        when (variant) {
            0 -> {
                return AuthSuccessAction(owner, tokenState, completion as tj.c_2<Any?>, 0)
            }
            1 -> {
                return AuthSuccessAction(owner, tokenState, completion as tj.c_2<Any?>, 1)
            }
            else -> {
                return AuthSuccessAction(owner, tokenState, completion as tj.c_2<Any?>, 2)
            }
        }
    }

    override fun invoke(scopeObject: Any?, completionObject: Any?): Any? {
        val variant = this.variant
        val scope = scopeObject as y_2
        val completion = completionObject as tj.c_2<Any?>
        when (variant) {
            0 -> {
                // invokeSuspend is called directly, and done is returned whatever invokeSuspend
                // itself returns.
                val action = create(scope, completion) as AuthSuccessAction
                val done = b0_2.a
                action.invokeSuspend(done)
                return done
            }
            1 -> {
                val action = create(scope, completion) as AuthSuccessAction
                val done = b0_2.a
                action.invokeSuspend(done)
                return done
            }
            else -> {
                val action = create(scope, completion) as AuthSuccessAction
                val done = b0_2.a
                action.invokeSuspend(done)
                return done
            }
        }
    }

    // Opens the main screen once a non-empty token is present
    public override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val done = b0_2.a
        val context = this.owner
        val tokenState = this.tokenState
        when (variant) {
            0 -> {
                // result is handed to oa_2.c before the token is read, in every variant.
                oa_2.c(result)
                // tokenState.value must be a String and owner must be an Activity, otherwise the
                // casts throw. An empty token returns done with no toast and no navigation.
                if ((tokenState.value as String).isNotEmpty()) {
                    val activity = context as Activity
                    Toast.makeText(activity, R.string.welcome_screen_auth_success, Toast.LENGTH_SHORT).show()
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    // finish runs after startActivity, so the main screen is already launched when
                    // this activity closes, and back navigation does not return to it.
                    activity.finish()
                }
                return done
            }
            1 -> {
                oa_2.c(result)
                if ((tokenState.value as String).isNotEmpty()) {
                    val activity = context as Activity
                    Toast.makeText(activity, R.string.welcome_screen_auth_success, Toast.LENGTH_SHORT).show()
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finish()
                }
                return done
            }
            else -> {
                oa_2.c(result)
                if ((tokenState.value as String).isNotEmpty()) {
                    val activity = context as Activity
                    Toast.makeText(activity, R.string.welcome_screen_auth_success, Toast.LENGTH_SHORT).show()
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finish()
                }
                return done
            }
        }
    }
}
