package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.Settings
import app.coroutines.SuspendTaskRunner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.data.db.entity.UserEntity

/**
 * A user's friends (ownerId; 0 for the signed-in user) in VK's "hints" order (most contacted
 * first), for the Pages tab. The list is the stored one, filtered by [query].
 */
class FriendsViewModel(val ownerId: Int = 0) : ViewModel() {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val query = MutableStateFlow("")
    val queryFlow: StateFlow<String> = query.asStateFlow()
    val loading = MutableStateFlow(LoadState.IDLE)
    val error = MutableStateFlow<Throwable?>(null)

    /** The owner whose friends these are; null for the signed-in user. */
    val userId: Int? = ownerId.takeIf { it != 0 }

    /** The key of the stored friends list: the owner, or the signed-in user. */
    val listOwner: Int get() = userId ?: Settings.getUserId2()

    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<List<UserEntity>> = combine(
        query,
        AppContext.database.getTrackDao().friends(listOwner),
        SearchFilter(3, 2, null) as suspend (String, List<UserEntity>) -> List<UserEntity>
    ).stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    init {
        load()
    }

    /** Clears the query and loads the friends again. */
    fun load() {
        // SuspendTaskRunner kind 13: the query cleared, then FriendsHintsCoroutine on the model's dispatcher.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = SuspendTaskRunner(this, null, 13) as suspend CoroutineScope.() -> Unit)
    }
}
