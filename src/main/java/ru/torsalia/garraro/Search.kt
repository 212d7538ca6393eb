package ru.torsalia.garraro

import androidx.compose.runtime.Composable
import app.ui3.SearchComposable
import j1.composableAs

/** The search tab's Compose content: SearchComposable kind 0 (the theme around kind 1, the search screen). */
@Composable
fun SearchFragment.Search() = composableAs<@Composable () -> Unit>(SearchComposable(this, 0))()
