/*
 * Picks the view model by kind, each built with ownerId: 0 AudioListViewModel, 1 FriendsViewModel,
 * 2 PlaylistsViewModel, any other kind ItemsViewModel.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory2(private val ownerId: Int, private val kind: Int) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
        0 -> AudioListViewModel(ownerId)
        1 -> FriendsViewModel(ownerId)
        2 -> PlaylistsViewModel(ownerId)
        else -> ItemsViewModel(ownerId)
    } as T

}
