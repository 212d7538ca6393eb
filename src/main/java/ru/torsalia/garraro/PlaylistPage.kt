package ru.torsalia.garraro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavController
import app.ui.nav.LocalNavController
import app.ui.playlist.PlaylistScreen
import theme.AppTheme

/**
 * The page of [fragment]'s playlist: PlaylistScreen with its view model (what ComposeLambda kind 0
 * renders), themed, with the fragment's NavController for the screen's links.
 */
@Composable
fun PlaylistContent(fragment: PlaylistAudiosFragment, navController: NavController) {
    AppTheme(null, false, false, false) {
        CompositionLocalProvider(LocalNavController provides navController) {
            PlaylistScreen(fragment.viewModel)
        }
    }
}
