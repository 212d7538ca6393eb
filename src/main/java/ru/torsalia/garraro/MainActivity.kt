/*
 * Sets up the app's main screen, sending each step through Invoker, Relay or StringRelay by
 * numeric id with untyped argument arrays; the casts after the calls fix the types the code
 * expects. When the settings check returns -1, onCreate only starts WelcomeActivity. Otherwise it
 * builds the music cache, wires the bottom navigation to the NavController, registers back
 * handling and sets the Compose content. It may then show a feedback dialog and rewrite settings
 * property entry 15. navController is assigned only on that second path, and onDestroy acts on
 * whatever player playerState yields.
 */
package ru.torsalia.garraro

import alert.AlertParams
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import backpress.BackCallback
import base.CopyAction
import base.MainContent
import app.ui3.ThemedActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import composition.ComposableLambda
import app.dispatch.StateCoroutine
import delegates.ViewBindingDelegate
import dialog.AlertBuilder
import dispatch.Invoker
import dispatch.Relay
import dispatch.StringRelay
import java.io.File
import java.lang.ref.WeakReference
import app.ui.lambdas.ActionLambda
import listeners.NavItemListener
import media.CacheManager
import navigation.NavController
import navui.DestinationListener
import ru.torsalia.garraro.databinding.ActivityMainBinding
import ru.torsalia.garraro.ui.activity.welcome.WelcomeActivity

// Most calls here are routed through the dispatch tables by numeric id.
class MainActivity : ThemedActivity() {
    /**
     * The views are not read as properties of this binding: it is passed to ids 49271 and 33995,
     * which return the bottom navigation view and the ComposeView.
     */
    val binding: ActivityMainBinding by ViewBindingDelegate(ActivityMainBinding::class.java)

    /**
     * Assigned only when the welcome check doesn't return -1, so on the welcome path any read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    /**
     * Created once, when the activity object is constructed, before onCreate runs; onDestroy reads
     * a player from it.
     */
    val playerState = Invoker.call(8440, null, arrayOf<Any?>(null))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the binding delegate is read once before anything else
        binding
        // The same settings object serves the welcome check and the final read and write of
        // settingsProperties[15].
        val settings = Invoker.call(33570)
        // -1 sends the user to the welcome screen
        if ((Invoker.call(20758, settings, arrayOf<Any?>()) as Int) == -1) {
            Invoker.call(53185, this, arrayOf<Any?>(Intent(this, WelcomeActivity::class.java)))
            Invoker.call(2938, this, arrayOf<Any?>())
        } else {
            // Stored on the shared AppContext before the rest of setup, so later steps can reach
            // the cache; its File comes from a call with no arguments.
            AppContext.musicCache = CacheManager(Invoker.call(13698, null, arrayOf<Any?>()) as File)
            Invoker.call(53287)
            if (Invoker.call(68893, null, arrayOf<Any?>()) as Boolean) {
                // Only when 68893 reports true: the result of 53287 goes to 68092, and this
                // activity is passed with that result to 96415.
                Invoker.call(96415, Invoker.call(68092, Invoker.call(53287), arrayOf<Any?>()), arrayOf<Any?>(this))
            }

            val hostFragment = Invoker.call(
                7677,
                Invoker.call(88348, this, arrayOf<Any?>()),
                arrayOf<Any?>(R.id.nav_host_container)
            )
            // The cast throws ClassCastException if nav_host_container holds anything other than a
            // NavHostFragment.
            navController = Invoker.call(25393, hostFragment as NavHostFragment, arrayOf<Any?>()) as NavController
            val navView = Invoker.call(49271, binding) as BottomNavigationView
            val controller = navController
            // Bottom-bar item selections go to NavItemListener, which holds the same controller.
            Invoker.call(56444, navView, arrayOf<Any?>(NavItemListener(12, controller)))
            // The bar is held through a WeakReference, so this listener alone does not keep the
            // view reachable.
            val destinationListener = DestinationListener(WeakReference(navView), controller)
            Invoker.call(69547, Invoker.call(30028, controller), arrayOf<Any?>(destinationListener))
            val backStack = Invoker.call(86520, controller)
            // When 26633 returns false for the back stack, the last entry's destination is passed
            // straight to the listener registered above. It then sees the current destination
            // without waiting for a change event.
            if (!(Invoker.call(26633, backStack, arrayOf<Any?>()) as Boolean)) {
                val lastEntry = Invoker.call(37593, backStack, arrayOf<Any?>())
                val destination = Invoker.call(98138, lastEntry)
                Invoker.call(54112, lastEntry, arrayOf<Any?>())
                Invoker.call(18714, destinationListener, arrayOf<Any?>(controller, destination))
            }

            // BackCallback gets this activity, and 41687 receives it together with this activity
            // as the owner argument.
            Invoker.call(41687, Invoker.call(46765, this, arrayOf<Any?>()), arrayOf<Any?>(this, BackCallback(3, this)))

            val composeView = Invoker.call(33995, binding) as ComposeView
            Invoker.call(85154, composeView, arrayOf<Any?>(Invoker.call(28002)))
            // The content is set only after 85154 has configured the view with the result of
            // 28002.
            Invoker.call(24014, composeView, arrayOf<Any?>(ComposableLambda(-1310503905, MainContent(this, 0), true)))

            Invoker.call(80768)
            Invoker.call(65632, null, arrayOf<Any?>(this, ActionLambda(21, this)))
            // The coroutine is launched only when 95391 reports true, with a scope built from this
            // activity and StateCoroutine as its body; the trailing 2 is passed through unchanged.
            if (Invoker.call(95391, null, arrayOf<Any?>()) as Boolean) {
                val scope = Invoker.call(78723, null, arrayOf<Any?>(this))
                Invoker.call(36693)
                Invoker.call(
                    75064,
                    null,
                    arrayOf<Any?>(scope, Invoker.call(90835), null, StateCoroutine(this, null, 26), 2)
                )
            }

            val preferences = Invoker.call(10660) as SharedPreferences
            val promptKey = Invoker.call(44272) as String?
            if (Invoker.call(19060, preferences, arrayOf<Any?>(promptKey, false)) as Boolean) {
                // Reached only when the boolean stored under promptKey is true; false is the
                // default when the key is absent.
                Invoker.call(64233, null, arrayOf<Any?>(Invoker.call(69306), promptKey))
                // Both values are read as strings, with the StringRelay 25022 value as the shared
                // fallback for a missing key.
                val firstKey = Invoker.call(17037) as String?
                val fallback = StringRelay.call(25022) as String?
                val firstValue = Invoker.call(18000, preferences, arrayOf<Any?>(firstKey, fallback)) as String?
                val secondValue =
                    Invoker.call(18000, preferences, arrayOf<Any?>(Invoker.call(53708), fallback)) as String?

                val dialogBuilder = AlertBuilder(this, 0)
                Invoker.call(63186, dialogBuilder, arrayOf<Any?>(R.string.dialog_feedback_title))
                Invoker.call(74082)
                val message = Invoker.call(15025, this, arrayOf<Any?>(R.string.dialog_feedback_message)) as String?
                val builder = StringBuilder()
                // The message is built in this order: the message text, the string from 79167,
                // firstValue, the string from 52085, then secondValue.
                StringRelay.call(43700, builder, arrayOf<Any?>(message))
                StringRelay.call(43700, builder, arrayOf<Any?>(Invoker.call(79167)))
                StringRelay.call(43700, builder, arrayOf<Any?>(firstValue))
                StringRelay.call(43700, builder, arrayOf<Any?>(Invoker.call(52085)))
                StringRelay.call(43700, builder, arrayOf<Any?>(secondValue))
                val feedbackText = StringRelay.call(74310, builder, arrayOf<Any?>()) as String?
                (Invoker.call(42118, dialogBuilder) as AlertParams).message = feedbackText
                // OK has no listener. The copy button's CopyAction holds only secondValue, so
                // firstValue is shown but never copied.
                Invoker.call(33673, dialogBuilder, arrayOf<Any?>(android.R.string.ok, null))
                Invoker.call(26303, dialogBuilder, arrayOf<Any?>(R.string.action_copy, CopyAction(2, secondValue)))
                // Called last, after the title, message and both buttons are set on the builder.
                Relay.call(38597, dialogBuilder, arrayOf<Any?>())
            }

            // The result is discarded: this reads a boolean under the key from 55591, defaulting
            // to false.
            Invoker.call(19060, preferences, arrayOf<Any?>(Relay.call(55591), false))
            val counterDelegate = Relay.call(1131)
            val settingsProperties = Relay.call(64454) as Array<*>
            // Reads settings property entry 15 through counterDelegate and hands the result to
            // 44041.
            Relay.call(
                44041,
                Relay.call(13519, counterDelegate, arrayOf<Any?>(settings, settingsProperties[15])),
                arrayOf<Any?>()
            )
            // The body is empty, so the call itself is the only effect.
            if (Invoker.call(68893, null, arrayOf<Any?>()) as Boolean) {
            }
            // Writes property entry 15 through the same delegate, with a value that 47581 builds
            // from 1.
            Relay.call(
                53639,
                counterDelegate,
                arrayOf<Any?>(settings, settingsProperties[15], Relay.call(47581, null, arrayOf<Any?>(1)))
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy(). When 42226 returns null, 59281 is skipped, but 82852 runs
        // in every case.
        val player = Relay.call(42226, playerState, arrayOf<Any?>())
        if (player != null) {
            Relay.call(59281, player, arrayOf<Any?>())
        }
        Relay.call(82852, null, arrayOf<Any?>())
    }
}
