/*
 * Routes numbered calls to app, Android and library code. The call method picks a branch by id,
 * casts receiver and args to the types that branch expects, and returns the branch's result. The
 * branches cover settings and preferences, activity and fragment lookups, the app-open ad,
 * navigation listeners and the back stack, the mini player's Compose view and playback connection,
 * coroutine launch and dialog building. A receiver or argument of the wrong type throws
 * ClassCastException, and too few args throws ArrayIndexOutOfBoundsException.
 */
@file:Suppress("UNCHECKED_CAST")

package dispatch

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.session.MediaController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import ads.Ads
import app.config.Settings
import app.coroutines.CoroutineBuilders
import app.util.AudioUtils
import audiocache.AudioCacheHelper
import com.google.android.material.navigation.NavigationBarView
import dialog.AlertBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.databinding.ActivityMainBinding
import ru.torsalia.garraro.service.PlaybackService
import kotlin.coroutines.CoroutineContext

/**
 * The main dispatch table: `call(id, receiver, args)` runs the call the id stands for on
 * [receiver] with [args], and returns its result (Unit for calls that return nothing). An id that
 * stands for a string returns its stand-in. An unknown id throws IllegalArgumentException.
 */
object Invoker {
    @JvmStatic
    @JvmOverloads
    fun call(id: Int, receiver: Any? = null, args: Array<Any?>? = null): Any? {
        // Null args becomes an empty array, so branches that need no arguments can be called with
        // a receiver alone.
        val a = args ?: emptyArray()
        // Branches whose call returns nothing yield Unit, because when is used here as an
        // expression.
        return when (id) {
            // --- settings and account ---
            33570 -> Settings
            20758 -> (receiver as Settings).userId
            10660 -> AppContext.preferences
            // a[1] must be a boxed Boolean; it is returned when the key is absent.
            19060 -> (receiver as SharedPreferences).getBoolean(a[0] as String?, a[1] as Boolean)
            18000 -> (receiver as SharedPreferences).getString(a[0] as String?, a[1] as String?)
            // A null a[0] throws NullPointerException at the !! check.
            64233 -> Settings.saveValue(a[0]!!, a[1] as String)
            // Returns false without looking at receiver or args.
            69306 -> false
            68893 -> Settings.ads
            95391 -> AudioUtils.isOnline()

            // --- activity ---
            53185 -> (receiver as Activity).startActivity(a[0] as Intent)
            2938 -> (receiver as Activity).finish()
            15025 -> (receiver as Context).getString(a[0] as Int)
            88348 -> (receiver as AppCompatActivity).supportFragmentManager
            // Gives null when no fragment has that id.
            7677 -> (receiver as FragmentManager).findFragmentById(a[0] as Int)
            46765 -> (receiver as ComponentActivity).onBackPressedDispatcher
            // The callback is bound to the owner's lifecycle, so it is removed when the owner is
            // destroyed.
            41687 -> (receiver as OnBackPressedDispatcher).addCallback(a[0] as LifecycleOwner, a[1] as OnBackPressedCallback)

            // --- music cache ---
            13698 -> AudioCacheHelper.getCacheDir()

            // --- ads (app-open ad, shown while ads are on) ---
            53287 -> Ads
            68092 -> (receiver as Ads).provider
            96415 -> (receiver as Ads.Provider).showAppOpen(a[0] as Activity)

            // --- navigation ---
            25393 -> (receiver as NavHostFragment).navController
            49271 -> (receiver as ActivityMainBinding).navigation
            56444 -> (receiver as NavigationBarView).setOnItemSelectedListener(a[0] as NavigationBarView.OnItemSelectedListener)
            30028 -> receiver as NavController
            69547 -> (receiver as NavController).addOnDestinationChangedListener(a[0] as NavController.OnDestinationChangedListener)
            // Takes a snapshot of the StateFlow, a list that the isEmpty and last branches can
            // then inspect.
            86520 -> (receiver as NavController).currentBackStack.value
            26633 -> (receiver as List<*>).isEmpty()
            // Throws NoSuchElementException on an empty list, so check emptiness first.
            37593 -> (receiver as List<*>).last()
            98138 -> (receiver as NavBackStackEntry).destination
            54112 -> (receiver as NavBackStackEntry).arguments
            // Calls the listener directly, with null arguments, as if the destination had just
            // changed.
            18714 -> (receiver as NavController.OnDestinationChangedListener)
                .onDestinationChanged(a[0] as NavController, a[1] as NavDestination, null)

            // --- mini player ---
            8440 -> mutableStateOf(a[0])
            33995 -> (receiver as ActivityMainBinding).miniPlayer
            28002 -> ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            85154 -> (receiver as ComposeView).setViewCompositionStrategy(a[0] as ViewCompositionStrategy)
            // The lambda is given the current composer and 0 as its changed flags.
            24014 -> {
                val content = a[0] as (Composer, Int) -> Any?
                (receiver as ComposeView).setContent { content(currentComposer, 0) }
            }
            80768 -> PlaybackService.Companion
            65632 -> PlaybackService.connect(a[0] as Context, a[1] as (MediaController) -> Any?)

            // --- coroutines ---
            78723 -> (a[0] as LifecycleOwner).lifecycleScope
            36693 -> Dispatchers
            90835 -> Dispatchers.IO
            // a[1] and a[2] may be null, and a[4] must be a boxed Int.
            75064 -> CoroutineBuilders.launch(
                a[0] as CoroutineScope, a[1] as CoroutineContext?, a[2] as CoroutineStart?,
                a[3] as suspend CoroutineScope.() -> Unit, a[4] as Int
            )

            // --- dialog ---
            63186 -> (receiver as AlertBuilder).setTitle(a[0] as Int)
            // Does nothing and returns Unit.
            74082 -> Unit
            42118 -> (receiver as AlertBuilder).params
            // The click listener may be null.
            33673 -> (receiver as AlertBuilder).setPositiveButton(a[0] as Int, a[1] as DialogInterface.OnClickListener?)
            26303 -> (receiver as AlertBuilder).setNeutralButton(a[0] as Int, a[1] as DialogInterface.OnClickListener?)

            // --- ids that stand for strings ---
            44272, 17037, 53708, 79167, 52085 -> hiddenText(id)

            else -> throw IllegalArgumentException("Unknown id: $id")
        }
    }
}
