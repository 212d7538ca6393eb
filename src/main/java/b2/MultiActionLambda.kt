/*
 * Runs one zero-argument action chosen by the integer switchingId on the single captured value
 * previous, casting previous to the type that case expects. A previous of the wrong type throws
 * ClassCastException. Some cases only cause side effects and return Unit. Others build or fetch a
 * value from previous and return it. Cases 17, 19, 21 and 23 call another MultiActionLambda held
 * in previous and cast its result, so actions can be chained. Any id outside 0 to 28 returns
 * previous cast to ContentFragment.
 */
package b2

import android.content.Context
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.v1_2
import app.ui.nav.Toggleable
import connection.CertHolder
import content.ItemData
import content.Loader
import datastore.DataStoreFile
import input.InputViewHolder
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import layout.PositionListener
import listener.Listener
import model.Item
import navigation.NavEntry
import navigation.RouteInfo
import navigation.RouteMatch
import navigation.UriPattern
import ru.torsalia.garraro.AllCachedAudiosFragment
import ru.torsalia.garraro.AudioCatalogFragment
import ru.torsalia.garraro.CacheListFragment
import source.Item as SourceItem
import state.ListState
import state.MutationFlow
import tracker.IndexTracker
import app.ui3.BaseAudiosFragment
import app.ui3.ComposeAudiosFragmentProvider
import ui.ContentFragment
import app.ui3.HomeFragmentProvider
import app.util2.HttpDateParser
import app.media.TaggedHolder
import wrapper.Wrapper

/** Runs one of several captured actions, selected by [switchingId], on the captured [previous] value. */
class MultiActionLambda(
    val switchingId: Int,
    val previous: Any?,
) : Function0<Any?>, Lambda<Any?>(0) {
    override fun invoke(): Any? {
        when (switchingId) {
            0 -> {
                val controller = previous as Controller
                // Any result of perform is dropped, and this case ends by returning Unit from the
                // end of the method.
                controller.perform()
            }
            1 -> {
                val handler = previous as DataStoreFile
                // The file comes from the holder's producer, and its absolute path is what is
                // registered below.
                val file = handler.producer.invoke()
                val absolutePath = file.absolutePath
                // Registration happens under the shared lock, so concurrent callers see a
                // consistent set of active paths.
                synchronized(DataStoreFile.lock) {
                    // add returns false when the path is already in the set, so a second
                    // registration of the same file throws IllegalStateException and the file is
                    // not returned.
                    check(DataStoreFile.activePaths.add(absolutePath)) {
                        "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                }
                return file
            }
            2 -> {
                val activeSignInProvider = previous as PositionListener
                // pendingDispatch is cleared before dispatching, so work posted during
                // dispatchPosition can set a new pending value.
                activeSignInProvider.pendingDispatch = null
                Trace.beginSection("OnPositionedDispatch")
                // The finally block ends the trace section even if dispatchPosition throws, which
                // keeps begin and end calls paired.
                try {
                    activeSignInProvider.dispatchPosition()
                    return Unit
                } finally {
                    android.os.Trace.endSection()
                }
            }
            3 -> {
                val callback = previous as Toggleable
                callback.isEnabled = true
            }
            4 -> {
                val lastHandled = previous as IndexTracker
                val currentRevision: MutationFlow = lastHandled.counter
                // The counter is incremented only when last equals its current value. For example,
                // last 5 and counter 5 gives 6, while last 5 and counter 6 leaves it unchanged.
                // Either way the case returns Unit.
                lastHandled.last.takeIf { it == currentRevision.get() }?.let { _ ->
                    (currentRevision.set(currentRevision.get() + 1))
                }
            }
            5 -> {
                val element = previous as TaggedHolder
                // primary must be a View. Its context supplies the service named "input_method",
                // the key for Context.INPUT_METHOD_SERVICE.
                val tagType = (element.primary as View).context.getSystemService("input_method")
                return tagType as InputMethodManager
            }
            6 -> {
                val slotId = previous as InputViewHolder
                // Passing false for fullEditor creates a connection that does not act as a full
                // text editor.
                val activeSignInProvider = BaseInputConnection(slotId.view, false)
                return activeSignInProvider
            }
            7 -> {
                val tagAccessor = previous as Array<SourceItem>
                // The result has the same length as the source array but holds only nulls. A
                // source of 3 items gives an array of 3 nulls.
                return arrayOfNulls<Item>(tagAccessor.size)
            }
            8 -> {
                val completer = previous as Listener
                return Wrapper(1, completer)
            }
            9 -> {
                val element = previous as CertHolder
                // provider!! throws NullPointerException when no provider is set. Each certificate
                // must be an X509Certificate, or the map throws ClassCastException.
                val activeSignInProvider = (element.provider!!.certificates() as Iterable<*>)
                        .map {
                            it as X509Certificate
                        }
                return activeSignInProvider
            }
            10 -> {
                val bufferLengthAccessor = previous as ItemData
                // The stored data is returned unchanged.
                return bufferLengthAccessor.data
            }
            11 -> {
                val n_lockTaskingProvider = previous as Loader
                return n_lockTaskingProvider.load()
            }
            12 -> {
                val key = previous as RouteInfo
                // A new match is built from the route and pattern of the RouteInfo on each call.
                var n_returnBoolean = RouteMatch(key.route, key.uriPattern)
                return n_returnBoolean
            }
            13 -> {
                val trackedAddress = previous as String
                // Only the string is supplied; the two other arguments are null.
                val pattern = UriPattern(trackedAddress, null, null)
                return pattern
            }
            14 -> {
                val context = previous as Context
                var navHost = HttpDateParser.createNavController(context)
                return navHost
            }
            15 -> {
                val state = previous as ListState
                // The state's value must be a List of NavEntry.
                val activeSignInProvider = state.value as List<NavEntry>
                var n_returnBoolean = activeSignInProvider
                        .filter {
                            val qualifiedName = it
                                    .destination
                                    .type
                            qualifiedName == "composable"
                        }
                return n_returnBoolean
            }
            16 -> {
                // This case only checks the type of previous and returns it unchanged. Cases 18,
                // 20 and 22 do the same for their own types.
                val factory = previous as AllCachedAudiosFragment
                return factory
            }
            17 -> {
                var dependencyAccessor = previous as MultiActionLambda
                // The nested lambda runs its own case first, and its result must be a v1_2 or the
                // cast throws.
                val clientProvider: v1_2 = dependencyAccessor.invoke() as v1_2

                return clientProvider
            }
            18 -> {
                val singleEntryFile = previous as AudioCatalogFragment
                val index = singleEntryFile
                return index
            }
            19 -> {
                var dependencyAccessor = previous as MultiActionLambda
                val clientProvider = dependencyAccessor.invoke() as v1_2

                return clientProvider
            }
            20 -> {
                val factory = previous as BaseAudiosFragment
                val eventTag = factory
                return eventTag
            }
            21 -> {
                var dependencyAccessor = previous as MultiActionLambda
                val clientProvider = dependencyAccessor.invoke() as v1_2

                return clientProvider
            }
            22 -> {
                val consumer = previous as CacheListFragment
                val activeSignInProvider = consumer
                return activeSignInProvider
            }
            23 -> {
                var dependencyAccessor = previous as MultiActionLambda
                val clientProvider = dependencyAccessor.invoke() as v1_2

                return clientProvider
            }
            24 -> {
                val track = previous as ComposeAudiosFragmentProvider
                // The provider is invoked on every call, so a new result is requested each time.
                // Cases 25 to 28 follow the same pattern.
                var invoked = track.invoke() as v1_2
                return invoked
            }
            25 -> {
                val track = previous as ComposeAudiosFragmentProvider
                var invoked = track.invoke() as v1_2
                return invoked
            }
            26 -> {
                val injectable = previous as HomeFragmentProvider
                var invoked = injectable.invoke() as v1_2
                return invoked
            }
            27 -> {
                val clientProvider = previous as HomeFragmentProvider
                var invoked = clientProvider.invoke() as v1_2
                return invoked
            }
            28 -> {
                val clientProvider = previous as HomeFragmentProvider
                var invoked = clientProvider.invoke() as v1_2
                return invoked
            }
            else -> {
                // Every unmatched id falls back here, so previous must be a ContentFragment.
                return previous as ContentFragment
            }
        }
        // Only cases 0, 3 and 4 reach this line, because every other case returns from inside its
        // branch.
        return Unit
    }
}
