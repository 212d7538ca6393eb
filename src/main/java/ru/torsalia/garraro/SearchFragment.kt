/*
 * Builds the search screen from a layout holding a Material SearchBar, a SearchView and a
 * ComposeView. The view's editor action goes to SearchEditorActionListener, the search body is
 * drawn by the Search composable, and a back callback lives as long as the view.
 */
package ru.torsalia.garraro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView

import com.google.android.material.search.SearchBar
import com.google.android.material.search.SearchView

import app.ui3.BaseFragment
import app.ui3.SearchCallback
import app.ui3.SearchEditorActionListener

import w2.d1

class SearchFragment : BaseFragment() {
    lateinit var searchView: SearchView
    lateinit var searchBar: SearchBar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_search, container, false)
        searchBar = root.findViewById(R.id.searchBar)
        searchView = root.findViewById<SearchView>(R.id.searchView).apply {
            // Pressing the keyboard's action key in the search field is handled by the listener
            // bound to this fragment.
            editText.setOnEditorActionListener(SearchEditorActionListener(this@SearchFragment))
        }
        root.findViewById<ComposeView>(R.id.searchContent).apply {
            setViewCompositionStrategy(d1.f)
            setContent {
                Search()
            }
        }
        // While this view exists, back closes the search view, or leaves the screen when it is
        // closed. The callback is removed with the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            SearchCallback(this@SearchFragment, 0)(null)
        }
        // Opens the search view as soon as the screen is created, instead of waiting for a tap on
        // the bar.
        searchView.show()
        return root
    }
}
