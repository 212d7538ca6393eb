/*
 * Property delegate that gives a Fragment a ViewBinding, created by reflectively calling the
 * binding class's static bind(View) on the fragment's view. The result is cached until the view
 * lifecycle is destroyed, so a recreated view gets a fresh binding. The first access registers the
 * lifecycle observers that clear the cache.
 */
package ru.torsalia.garraro.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T: ViewBinding>(
    clazz: Class<T>,
    private val fragment: Fragment
) {
    var binding: T? = null
    private var observing = false
    /**
     * Resolved once at construction; throws NoSuchMethodException if clazz has no bind(View).
     */
    private val bindMethod: Method = clazz.getMethod("bind", View::class.java)

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let {
            return (it)
        }

        // Registered only once. An observer added after CREATED is still sent onCreate as the
        // lifecycle catches up. Each new view lifecycle owner then gets its own onDestroy hook.
        if (!observing) {
            observing = true
            fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                        // Drop the cached binding once the fragment's view is destroyed
                        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                this@FragmentViewBindingDelegate.binding = null
                            }
                        })
                    }
                }
            })
        }

        // viewLifecycleOwner throws when the fragment has no view, so access must happen between
        // view creation and destruction.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Cannot access view bindings. View lifecycle is ${lifecycle.currentState}!")
        }

        // The receiver is null because bind is static.
        return (bindMethod(null, thisRef.requireView()) as T)
            .also { this.binding = it }
    }
}
