/*
 * Reacts to text edits by mode: 0 treats the target as the playlist-creation activity, any other
 * mode as a material SearchView, and a mismatched target throws ClassCastException. Only
 * onTextChanged does work.
 */
package app.ui3

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import com.google.android.material.search.SearchView
import ru.torsalia.garraro.CreatePlaylistActivity

class InputTextWatcher(val target: KeyEvent.Callback, val mode: Int) : TextWatcher {
    private fun onChangeSkipped(start: Int, before: Int, count: Int, sequence: CharSequence?) {}

    private fun onEditableSkipped(editable: Editable?) {}

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        when(mode){}
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode){
            0 -> {
                val activity = target as CreatePlaylistActivity
                // Enables the button only for non-empty text, then asks the activity to recompute
                // its save button; a null sequence throws.
                activity.binding.button.isEnabled = sequence!!.isNotEmpty()
                activity.updateSaveButton()
            }
            else ->{
                (target as SearchView).run {
                    // Shows the clear button only while the query has at least one character.
                    findViewById<View>(com.google.android.material.R.id.open_search_view_clear_button).visibility = if (sequence!!.isEmpty()) View.GONE else View.VISIBLE
                }
            }
        }

    }

    override fun afterTextChanged(editable: Editable?) {
        when(mode){}
    }

    private fun onChangeIgnored(start: Int, before: Int, count: Int, sequence: CharSequence?) {}

    private fun onEditableIgnored(editable: Editable?) {}
}
