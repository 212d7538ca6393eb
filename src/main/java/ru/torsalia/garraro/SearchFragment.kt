package ru.torsalia.garraro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf

import com.google.android.material.search.SearchBar
import com.google.android.material.search.SearchView

import app.ui3.BaseFragment

import w2.d1

class SearchFragment : BaseFragment() {
    private lateinit var searchView: SearchView
    private lateinit var searchBar: SearchBar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_search, container, false)
        searchBar = root.findViewById(R.id.searchBar)
        searchView = root.findViewById<SearchView>(R.id.searchView).apply {
            // Any editor action submits, because the action id and event are ignored. The trimmed
            // query is passed as "q", which SearchResultsFragment requires. The query is mirrored
            // into the bar, and returning true consumes the event.
            editText.setOnEditorActionListener { v, _, _ ->
                val query = v.text.toString().trim()
                val bundle = bundleOf("q" to query)
                CONTROLLER.navigate(R.id.search_results, bundle)
                searchBar.setText(query)
                hide()
                true
            }
        }
        root.findViewById<ComposeView>(R.id.searchContent).apply {
            setViewCompositionStrategy(d1.f)
            setContent {
                Search()
            }
        }
        // While this view exists, back closes the search view instead of leaving the screen. The
        // callback is removed with the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            searchView.hide()
        }
        searchView.l()
        return root
    }
}
