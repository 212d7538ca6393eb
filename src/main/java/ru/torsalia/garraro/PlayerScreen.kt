package ru.torsalia.garraro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import app.dispatch.TaggedInvokeLambda
import locals.LocalNavController
import locals.LocalPlayer
import theme.AppTheme

/**
 * The player screen's content (PlayerFragment): the app theme, with the fragment's connected player and its
 * nav controller as the locals, around TaggedInvokeLambda's player branch (the player and its queue,
 * bq.e_2.i; nothing until the player is connected).
 */
@Composable
fun PlayerContent(fragment: PlayerFragment, navController: NavController) {
    AppTheme(null, false, false, false) {
        CompositionLocalProvider(LocalPlayer provides fragment.playerState.value, LocalNavController provides navController) {
            TaggedInvokeLambda(29, fragment).invoke(currentComposer, 0)
        }
    }
}
