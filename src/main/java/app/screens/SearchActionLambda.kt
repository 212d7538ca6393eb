package app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import j1.runComposable
import ru.torsalia.garraro.R

/**
 * A top bar's search action (compiled form: the bar's row, composer, changed): kind 1 shows a search
 * button that opens the search field (sets searchVisible).
 */
class SearchActionLambda(private val searchVisible: MutableState<Any?>, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(row: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).runComposable {
            IconButton(onClick = { searchVisible.value = true }) {
                Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.search_stations))
            }
        }
        return Unit
    }
}
