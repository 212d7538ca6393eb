package app.ui.playlist

import androidx.compose.runtime.Composer
import j1.runComposable
import ru.torsalia.garraro.data.db.entity.PlaylistEntity

/** [PlaylistHeader] in its compiled form (the composer and the changed flags). */
fun PlaylistHeader(playlist: PlaylistEntity, following: Boolean, onToggleFollow: () -> Unit, composer: Composer, changed: Int) =
    composer.runComposable { PlaylistHeader(playlist, following, onToggleFollow) }
