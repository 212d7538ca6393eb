package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

// kind 0 takes a navUrl as argument, any other kind a country.
class ViewModelFactory(private val argument: String, private val kind: Int) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so a modelClass that does not match kind fails at the caller.
        return (when (kind) {
            0 -> NavViewModel(argument)
            else -> RadioStationsViewModel(argument)
        } as T)
    }
}
