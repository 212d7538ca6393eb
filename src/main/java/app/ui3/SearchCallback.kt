/*
 * Handles two search actions for a SearchFragment. Action 0 closes an open or opening search view,
 * or otherwise pops back out of the fragment. Any other action puts the submitted query into the
 * bar and navigates to the results screen with the trimmed text under "q".
 */
package app.ui3

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.search.SearchView
import ru.torsalia.garraro.R
import ru.torsalia.garraro.SearchFragment

class SearchCallback(val fragment: SearchFragment, val action: Int) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {
		when (action) {
			0 -> {
				val searchView: SearchView = fragment.searchView
				if (searchView.currentTransitionState != SearchView.TransitionState.SHOWN
					&& searchView.currentTransitionState != SearchView.TransitionState.SHOWING) {
					NavHostFragment.findNavController(fragment).popBackStack()
				} else {
					fragment.searchView.hide()
				}
			}
			else -> {
				val s: String = p1 as String
				fragment.searchBar.setText(s)
				fragment.searchView.hide()
				val bundle = Bundle()
				// The bar shows the raw text, but the results screen gets the trimmed query.
				bundle.putString("q", s.trim().toString())
				NavHostFragment.findNavController(fragment).navigate(R.id.fragment_search_results, bundle, null)
			}
		}
		return Unit
	}
}
