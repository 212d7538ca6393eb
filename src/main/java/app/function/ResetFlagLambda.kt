package app.function

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.viewmodel.CatalogLoader
import app.viewmodel.NavViewModel
import kotlinx.coroutines.launch

/**
 * A list's refresh, chosen by kind: kind 1 shows the catalog section's list as refreshing
 * ([refreshing]) and loads the section again (CatalogLoader).
 */
class ResetFlagLambda(private val kind: Int, private val viewModel: Any?, private val refreshing: MutableState<Any?>) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            1 -> {
                val navViewModel = viewModel as NavViewModel
                refreshing.value = true
                navViewModel.viewModelScope.launch(navViewModel.dispatcher) { CatalogLoader(navViewModel).load() }
            }
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
        return Unit
    }
}
