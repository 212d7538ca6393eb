package app.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import androidx.lifecycle.viewModelScope
import ru.torsalia.garraro.data.db.entity.AudioEntity

class QueueViewModel(queue: List<AudioEntity>) : AudioViewModel() {
    constructor() : this(emptyList())

    /**
     * The queue is fixed at construction. Eagerly starts collecting at once, and emptyList shows
     * until the first combined value.
     */
    val pipeline: StateFlow<List<AudioEntity>> = combine(query, MutableStateFlow(queue)) { q, items -> searchFilter(items, q) }
            .combine(selected, ::sort)
            .combine(lastTap, ::limitFilter)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
