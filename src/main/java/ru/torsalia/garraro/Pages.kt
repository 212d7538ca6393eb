/*
 * Draws the Pages tab as one Scaffold, with a refresh action and three tabs in the top bar and the
 * selected tab's list below. Communities and countries are collected from their view models' flows
 * as Compose state. ProfileScreen renders friends from its own view model. The two filterable tabs
 * bind a text field straight to a MutableStateFlow through QueryField. Every tap in any tab goes
 * to the same remembered ActionLambda.
 */
package ru.torsalia.garraro

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.profile.ui.ProfileScreen
import app.radio2.ListItemsBuilder
import app.ui.lambdas.ActionLambda
import app.viewmodel.FilterViewModel
import app.viewmodel.FlagsViewModel
import app.viewmodel.FriendsViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import theme.AppTheme

/**
 * The Pages tab: the user's friends (ProfileScreen), communities (CommunityItemContent rows, filtered by
 * the query) and the radio countries (FlagsViewModel's flags); a tap goes through ActionLambda case 22.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Pages(
    fragment: PagesFragment,
    catalogViewModel: FilterViewModel,
    listViewModel: FriendsViewModel,
    searchViewModel: FlagsViewModel,
) {
    // Keyed on fragment, so recompositions reuse one lambda and a different fragment gets a new
    // one.
    val open = remember(fragment) { ActionLambda(22, fragment) }
    // Saved across recreation of the fragment; 0 is friends, matching the TabRow and the when
    // below.
    var tab by rememberSaveable { mutableIntStateOf(0) }
    // Runs GetData once each time Pages enters composition, or again if a different
    // catalogViewModel is passed, but not on every recomposition.
    LaunchedEffect(catalogViewModel) { catalogViewModel.GetData() }
    // Both lists are collected even while another tab is shown, so an emission recomposes Pages
    // whichever tab is selected.
    val communities by catalogViewModel.filtered.collectAsState()
    val countries by searchViewModel.flags.collectAsState()
    AppTheme(null, false, false, false) {
        Scaffold(
            topBar = {
                Column {
                    // Refresh reloads friends and communities only; the countries list is not
                    // asked to reload.
                    TopAppBar(
                        title = { Text(stringResource(R.string.item_pages)) },
                        actions = {
                            IconButton(onClick = {
                                listViewModel.load()
                                catalogViewModel.GetData()
                            }) {
                                Icon(Icons.Filled.Refresh, contentDescription = stringResource(R.string.action_refresh))
                            }
                        },
                    )
                    // The order of the Tab entries sets the indices: friends 0, communities 1,
                    // countries 2.
                    TabRow(selectedTabIndex = tab) {
                        Tab(selected = tab == 0, onClick = { tab = 0 }, text = { Text(stringResource(R.string.tab_friends)) })
                        Tab(selected = tab == 1, onClick = { tab = 1 }, text = { Text(stringResource(R.string.tab_communities)) })
                        Tab(selected = tab == 2, onClick = { tab = 2 }, text = { Text(stringResource(R.string.tab_countries)) })
                    }
                }
            },
        ) { padding ->
            Column(Modifier.padding(padding)) {
                // Any value other than 0 or 1 shows countries.
                when (tab) {
                    0 -> {
                        // Typed text is written straight into listViewModel.query, the same view
                        // model ProfileScreen draws from.
                        QueryField(listViewModel.query)
                        ProfileScreen(listViewModel, Modifier.fillMaxSize()) { open(it) }
                    }
                    1 -> {
                        // The cast needs query to be a MutableStateFlow at run time, otherwise it
                        // throws ClassCastException.
                        QueryField(catalogViewModel.query as MutableStateFlow<String>)
                        // The builder's result is applied to the LazyColumn's scope to add the
                        // rows; the communities tab passes 1 and the countries tab passes 0.
                        val rows = ListItemsBuilder(communities as List<*>, open, 1)
                        LazyColumn(Modifier.fillMaxSize()) { rows(this) }
                    }
                    else -> {
                        val rows = ListItemsBuilder(countries as List<*>, open, 0)
                        LazyColumn(Modifier.fillMaxSize()) { rows(this) }
                    }
                }
            }
        }
    }
}

/** The list's filter: what is typed goes into query. */
@Composable
private fun QueryField(query: MutableStateFlow<String>) {
    // The field is driven by the flow: whatever writes query, here or in a view model, changes the
    // shown text, and each keystroke writes query.
    val text by query.collectAsState()
    OutlinedTextField(
        value = text,
        onValueChange = { query.value = it },
        label = { Text(stringResource(R.string.item_search)) },
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
    )
}
