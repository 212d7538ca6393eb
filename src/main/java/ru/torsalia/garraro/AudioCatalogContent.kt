package ru.torsalia.garraro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import app.ui.nav.LocalNavController
import app.viewmodel.NavViewModel
import theme.AppTheme

/**
 * The catalog section's content (AudioCatalogFragment): the app theme with the fragment's nav
 * controller as the local, around the section's screen (ke.v_2.a).
 */
@Composable
fun AudioCatalogContent(viewModel: NavViewModel, navController: NavController) {
    AppTheme(null, false, false, false) {
        CompositionLocalProvider(LocalNavController provides navController) {
            ke.v_2.a(viewModel, null, currentComposer, 0)
        }
    }
}
