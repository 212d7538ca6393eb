package components

import androidx.compose.runtime.Composer
import app.ui.wrappers.AudioComposables

/** The bar shown while audios are selected, in its compiled form: AudioComposables.selectionToolbar. */
object SelectionBars {
    @JvmStatic
    fun selectionBar(
        count: Int, isOwner: Boolean, onDownload: () -> Any?, onSaveToCache: () -> Any?, onDelete: () -> Any?,
        onSelectAll: () -> Any?, onClose: () -> Any?, composer: Composer, changed: Int,
    ) = AudioComposables.selectionToolbar(count, isOwner, onDownload, onSaveToCache, onDelete, onSelectAll, onClose, composer, changed)
}
