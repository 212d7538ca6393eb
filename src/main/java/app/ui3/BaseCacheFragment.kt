package app.ui3

import android.content.Context

/**
 * The base of the catalog section's fragment: a BaseFragment whose R() is the fragment's context
 * (requireContext under the short name the fragment calls).
 */
open class BaseCacheFragment : BaseFragment() {
    fun R(): Context = requireContext()
}
