package ru.torsalia.garraro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui3.PlaylistsComposable

/**
 * The playlists screen of [fragment]: the compiled themed content of [PlaylistsComposable] (id 0),
 * run in this composable's composer.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun Playlists(fragment: PlaylistsFragment) {
    (PlaylistsComposable(fragment, 0) as (Composer, Int) -> Any?).invoke(currentComposer, 0)
}
