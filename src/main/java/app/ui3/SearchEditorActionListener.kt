/*
 * Handles the search field's editor action. Blank input shows a snackbar and returns false. Other
 * text is saved to search history, copied into the search bar, and sent to the results screen
 * under "q" after the search view is hidden.
 */
package app.ui3

import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.R
import ru.torsalia.garraro.SearchFragment
import ru.torsalia.garraro.data.db.entity.SearchHistory

class SearchEditorActionListener(private val fragment: SearchFragment): TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        val view = fragment.searchView
        // Because the text is trimmed first, input made only of whitespace counts as empty.
        val text = view.text.toString().trim()
        if (text.isEmpty()) {
            Snackbar.make(fragment.searchView, "А ну введи что-нибудь", Snackbar.LENGTH_SHORT).show()
            return false
        }
        run {
            val dao = AppContext.database.cacheDao()
            val data = SearchHistory(value = text)
            // The history insert runs as a direct call on the thread that handles the editor
            // action.
            dao.insertSearchHistory(data)
        }
        fragment.searchBar.setText(text)
        fragment.searchView.hide()
        val bundle = Bundle()
        bundle.putString("q", text.trim())
        NavHostFragment.findNavController(fragment).navigate(R.id.fragment_search_results, bundle, null)
        // Returning true marks the action as handled.
        return true
    }
}
