/*
 * Base Fragment whose lifecycle overrides only forward to super, plus two helpers that reach the
 * host activity's support action bar. Subclasses supply their own view and inherit a TAG taken
 * from their runtime class.
 */
package app.ui3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * onCreateView returns null, so a subclass shows no view unless it overrides it. onAttach cannot
 * be overridden.
 */
open class BaseFragment : Fragment() {

    /**
     * Taken from the runtime class, so each subclass gets its own simple name, e.g. a subclass
     * FooFragment yields "FooFragment".
     */
    val TAG: String = this::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Both helpers need the fragment attached to an AppCompatActivity; the cast throws when
     * activity is null or of another type.
     */
    fun getAppBar(): ActionBar? {
        return (activity as AppCompatActivity)
            .supportActionBar
    }

    /**
     * Sets the bar for the whole host activity, so getAppBar afterwards returns the bar backed by
     * this toolbar.
     */
    fun setToolbar(toolbar: Toolbar) {
        (activity as AppCompatActivity)
            .setSupportActionBar(toolbar)
    }

}
