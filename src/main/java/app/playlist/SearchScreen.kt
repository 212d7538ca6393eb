/*
 * Shows stored search queries from the DAO's flow and hands taps back through the two callbacks;
 * the screen itself neither searches nor deletes, so the list changes only when the flow emits
 * again.
 */
package app.playlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.R

/**
 * The search history (table search_history), the latest query first: a tap searches the query
 * again ([onQuery]), the cross deletes it ([onDelete]).
 */
@Composable
fun SearchScreen(onQuery: (String) -> Unit, onDelete: (String) -> Unit) {
    // remember keeps one flow while the screen stays composed; without it each recomposition would
    // call the DAO again and restart the collection.
    val historyFlow = remember { AppContext.database.cacheDao().searchHistory() }
    // The list starts empty, so it shows no rows until the first emission.
    val history by historyFlow.collectAsState(initial = emptyList())
    LazyColumn {
        // Keying by id keeps each row's state tied to its entry when an older query is removed.
        items(history, key = { it.id }) { item ->
            ListItem(
                headlineContent = { Text(item.value) },
                leadingContent = { Icon(Icons.Filled.Search, contentDescription = null) },
                trailingContent = {
                    IconButton(onClick = { onDelete(item.value) }) {
                        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.delete))
                    }
                },
                modifier = Modifier.clickable { onQuery(item.value) },
            )
        }
    }
}
