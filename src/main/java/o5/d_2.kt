package o5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import viewmodel.PlayerViewModel

/** Factory of the player screen's view model, opened with the given queue. */
class d_2(private val tracks: List<*>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PlayerViewModel(tracks) as T
}
