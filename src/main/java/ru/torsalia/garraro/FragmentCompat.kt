package ru.torsalia.garraro

import android.content.Context
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.ui3.AudioListFragment
import app.ui3.BaseFragment
import app.util2.ThemeColors
import com.google.android.material.snackbar.Snackbar

// The fragments of this package call some BaseFragment / AudioListFragment members by the names
// an AppCompatActivity and the older list fragment use.

/** setToolbar */
fun BaseFragment.setSupportActionBar(toolbar: Toolbar) = setToolbar(toolbar)

/** getAppBar() */
val BaseFragment.supportActionBar: ActionBar?
    get() = getAppBar()

/** showItems */
fun AudioListFragment.setItems(items: List<*>?) = showItems(items)

/** Shows the message with a retry action under the list. */
fun AudioListFragment.error(message: String, retry: () -> Unit) {
    Snackbar.make(requireView(), message, Snackbar.LENGTH_INDEFINITE)
        .setAction(R.string.action_retry) { retry() }
        .show()
}

/** getThemeColor */
fun ThemeColors.resolve(context: Context, attr: Int, defaultValue: Int): Int =
    getThemeColor(context, attr, defaultValue)
