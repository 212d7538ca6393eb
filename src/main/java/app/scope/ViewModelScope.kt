package app.scope

import kotlinx.coroutines.CoroutineScope

/**
 * A view model's coroutine scope (androidx viewModelScope), cancelled when the view model is
 * cleared.
 */
class ViewModelScope(scope: CoroutineScope) : CoroutineScope by scope
