package app.ui.wrappers

import androidx.compose.runtime.Composer
import j1.runComposable
import ru.torsalia.garraro.R
import ui.compose.widgets.IconButton

/** Compiled-form composables of the audio lists. */
object AudioComposables {

    /**
     * The bar shown while audios are selected: their count, download, save to cache, delete (the
     * owner's own list only) and select all; close ends the selection.
     */
    @JvmStatic
    fun selectionToolbar(
        count: Int, isOwner: Boolean, onDownload: () -> Any?, onSaveToCache: () -> Any?, onDelete: () -> Any?,
        onSelectAll: () -> Any?, onClose: () -> Any?, composer: Composer, changed: Int,
    ) = composer.runComposable {
        IconButton.SelectionBar(count, { selectAll ->
            IconButton.IconButton(R.drawable.ic_vec_source_download) { onDownload() }
            IconButton.IconButton(R.drawable.ic_vec_cloud_upload) { onSaveToCache() }
            if (isOwner) IconButton.IconButton(R.drawable.ic_vec_trash_delete) { onDelete() }
            IconButton.IconButton(R.drawable.ic_vec_check) { selectAll() }
        }, { onSelectAll() }, { onClose() })
    }
}
