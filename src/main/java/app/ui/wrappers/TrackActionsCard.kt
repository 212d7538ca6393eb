/*
 * Builds the action rows for one track, each an icon plus a string resource, picking rows by two
 * facts: whether ownerId equals currentUserId and whether the track is cached. Each row's callback
 * is wrapped in a lambda that is kept across calls through composer.K and h0. That lambda goes,
 * with scope, sheetState and onDismiss, to AnimationKt, and the row receives AnimationKt's result.
 * Rows always come in a fixed order, from add down to delete.
 */
package app.ui.wrappers

import app.util2.TitledItems
import kotlinx.coroutines.CoroutineScope
import ru.torsalia.garraro.R

/**
 * Each callback field feeds one row; ownerId and currentUserId decide the ownership rows, cached
 * chooses between save-to-cache and delete-from-cache, and scope, sheetState and onDismiss pass
 * unchanged into every AnimationKt call.
 */
class TrackActionsCard(
    val ownerId: Int,
    val currentUserId: Int,
    val onAddToPlaylist: () -> Unit,
    val onDownload: () -> Unit,
    val onOpenAs: () -> Unit,
    val cached: Boolean,
    val onSaveToCache: () -> Unit,
    val onEdit: () -> Unit,
    val onCopyName: () -> Unit,
    val onCopyLink: () -> Unit,
    val onLyrics: () -> Unit,
    val onSimilar: () -> Unit,
    val onBitrate: () -> Unit,
    val onDeleteFromCache: () -> Unit,
    val onDelete: () -> Unit,
    val scope: CoroutineScope,
    val sheetState: f1.c6_2,
    val onDismiss: () -> Unit,
) : Function3<i0.r_2, j1.r_2, Int, Unit> {

    override fun invoke(receiver: i0.r_2, composer: j1.r_2, changed: Int) {
        // Rows are built only when composer.N returns true for the lowest bit of changed and for
        // whether its 0x11 bits differ from 16.
        if (composer.N(changed and 1, (changed and 0x11) != 16)) {
            // Shared values are read into locals once, so every row below passes the same scope,
            // sheetState and onDismiss.
            val currentUserId = this.currentUserId
            val ownerId = this.ownerId
            val scope = this.scope
            val sheetState = this.sheetState
            val onDismiss = this.onDismiss
            // Add-to-playlist needs the opposite condition from edit and delete; e.g. ownerId 7
            // with currentUserId 3 shows add and hides edit and delete.
            if (ownerId != currentUserId) {
                composer.W(-1956188705)
                val addToPlaylist = this.onAddToPlaylist
                // K() returns the value stored at this point; a new wrapping lambda is built and
                // stored with h0 only when f reports a changed callback or the stored value is the
                // sentinel j1.m_2.a, so the same callback on a later call reuses the stored
                // lambda.
                val addChanged = composer.f(addToPlaylist)
                val value = composer.K()
                val addAction = if (addChanged || value === j1.m_2.a) {
                    val created: () -> Unit = { addToPlaylist() }
                    composer.h0(created)
                    created
                } else {
                    value
                }
                // Every row except delete passes 0L as the third argument and 0x36, 0x4 as the
                // last two; delete differs only in the third and last positions.
                TitledItems.showTitleFromResource(
                    R.drawable.ic_vec_plus,
                    R.string.item_add,
                    0L,
                    AnimationKt(scope, addAction as Function0<Unit>, sheetState, onDismiss, 0),
                    composer,
                    0x36,
                    0x4
                )
            } else {
                // Empty branches still call W, all with the key -1964703010, and share the
                // following p(false), so each conditional row opens and closes the same way on
                // both paths.
                composer.W(-1964703010)
            }
            composer.p(false)
            // Download, open-as, copy-name, copy-link, lyrics, similar and bitrate are
            // unconditional and use the same store-or-reuse step, with a var overwritten only when
            // a new lambda is stored.
            val onDownload = this.onDownload
            val downloadChanged = composer.f(onDownload)
            var downloadAction = composer.K()
            if (downloadChanged || downloadAction === j1.m_2.a) {
                downloadAction = { onDownload() }
                composer.h0(downloadAction)
            }
            TitledItems.showTitleFromResource(
                R.drawable.ic_vec_download_outline,
                R.string.item_download,
                0L,
                AnimationKt(scope, downloadAction as Function0<Unit>, sheetState, onDismiss, 0),
                composer,
                0x36,
                0x4
            )
            val onOpenAs = this.onOpenAs
            val openAsChanged = composer.f(onOpenAs)
            var openAsAction = composer.K()
            if (openAsChanged || openAsAction === j1.m_2.a) {
                openAsAction = { onOpenAs() }
                composer.h0(openAsAction)
            }
            TitledItems.showTitleFromResource(
                R.drawable.ic_vec_airplay_24,
                R.string.item_open_as,
                0L,
                AnimationKt(scope, openAsAction as Function0<Unit>, sheetState, onDismiss, 0),
                composer,
                0x36,
                0x4
            )
            // cached is read once and tested twice: save-to-cache shows when it is false and
            // delete-from-cache when it is true, so exactly one of the two appears.
            val cached = this.cached
            if (!cached) {
                composer.W(-1955527909)
                val onSaveToCache = this.onSaveToCache
                val saveChanged = composer.f(onSaveToCache)
                val saved = composer.K()
                val saveAction = if (saveChanged || saved === j1.m_2.a) {
                    val created: () -> Unit = { onSaveToCache() }
                    composer.h0(created)
                    created
                } else {
                    saved
                }
                TitledItems.showTitleFromResource(
                    R.drawable.ic_vec_download_cloud_outline,
                    R.string.item_save_to_cache,
                    0L,
                    AnimationKt(scope, saveAction as Function0<Unit>, sheetState, onDismiss, 0),
                    composer,
                    0x36,
                    0x4
                )
            } else {
                composer.W(-1964703010)
            }
            composer.p(false)
            // Edit is owner-only and sits between the save-to-cache slot and copy-name.
            if (ownerId == currentUserId) {
                composer.W(-1955233130)
                val onEdit = this.onEdit
                val editChanged = composer.f(onEdit)
                var editAction = composer.K()
                if (editChanged || editAction === j1.m_2.a) {
                    editAction = { onEdit() }
                    composer.h0(editAction)
                }
                TitledItems.showTitleFromResource(
                    R.drawable.ic_vec_pen_outline,
                    R.string.item_edit,
                    0L,
                    AnimationKt(scope, editAction as Function0<Unit>, sheetState, onDismiss, 0),
                    composer,
                    0x36,
                    0x4
                )
            } else {
                composer.W(-1964703010)
            }
            composer.p(false)
            val onCopyName = this.onCopyName
            val copyNameChanged = composer.f(onCopyName)
            var copyNameAction = composer.K()
            if (copyNameChanged || copyNameAction === j1.m_2.a) {
                copyNameAction = { onCopyName() }
                composer.h0(copyNameAction)
            }
            TitledItems.showTitleFromResource(
                R.drawable.ic_vec_copy,
                R.string.item_copy_name,
                0L,
                AnimationKt(scope, copyNameAction as Function0<Unit>, sheetState, onDismiss, 0),
                composer,
                0x36,
                0x4
            )
            val onCopyLink = this.onCopyLink
            val copyLinkChanged = composer.f(onCopyLink)
            var copyLinkAction = composer.K()
            if (copyLinkChanged || copyLinkAction === j1.m_2.a) {
                copyLinkAction = { onCopyLink() }
                composer.h0(copyLinkAction)
            }
            TitledItems.showTitleFromResource(
                R.drawable.ic_vec_link,
                R.string.item_copy_link,
                0L,
                AnimationKt(scope, copyLinkAction as Function0<Unit>, sheetState, onDismiss, 0),
                composer,
                0x36,
                0x4
            )
            val onLyrics = this.onLyrics
            val lyricsChanged = composer.f(onLyrics)
            var lyricsAction = composer.K()
            if (lyricsChanged || lyricsAction === j1.m_2.a) {
                lyricsAction = { onLyrics() }
                composer.h0(lyricsAction)
            }
            TitledItems.showTitleFromResource(
                R.drawable.ic_vec_text,
                R.string.item_lyrics,
                0L,
                AnimationKt(scope, lyricsAction as Function0<Unit>, sheetState, onDismiss, 0),
                composer,
                0x36,
                0x4
            )
            val onSimilar = this.onSimilar
            val similarChanged = composer.f(onSimilar)
            var similarAction = composer.K()
            if (similarChanged || similarAction === j1.m_2.a) {
                similarAction = { onSimilar() }
                composer.h0(similarAction)
            }
            TitledItems.showTitleFromResource(
                R.drawable.ic_vec_similar,
                R.string.item_similar,
                0L,
                AnimationKt(scope, similarAction as Function0<Unit>, sheetState, onDismiss, 0),
                composer,
                0x36,
                0x4
            )
            val onBitrate = this.onBitrate
            val bitrateChanged = composer.f(onBitrate)
            var bitrateAction = composer.K()
            if (bitrateChanged || bitrateAction === j1.m_2.a) {
                bitrateAction = { onBitrate() }
                composer.h0(bitrateAction)
            }
            TitledItems.showTitleFromResource(
                R.drawable.ic_vec_info_outline,
                R.string.item_bitrate,
                0L,
                AnimationKt(scope, bitrateAction as Function0<Unit>, sheetState, onDismiss, 0),
                composer,
                0x36,
                0x4
            )
            // Delete-from-cache sits after bitrate rather than beside save-to-cache, so the cache
            // row moves with cached.
            if (cached) {
                composer.W(-1953982218)
                val onDeleteFromCache = this.onDeleteFromCache
                val deleteFromCacheChanged = composer.f(onDeleteFromCache)
                var deleteFromCacheAction = composer.K()
                if (deleteFromCacheChanged || deleteFromCacheAction === j1.m_2.a) {
                    deleteFromCacheAction = { onDeleteFromCache() }
                    composer.h0(deleteFromCacheAction)
                }
                TitledItems.showTitleFromResource(
                    R.drawable.ic_vec_cloud_slash_outline,
                    R.string.item_delete_from_cache,
                    0L,
                    AnimationKt(scope, deleteFromCacheAction as Function0<Unit>, sheetState, onDismiss, 0),
                    composer,
                    0x36,
                    0x4
                )
            } else {
                composer.W(-1964703010)
            }
            composer.p(false)
            // Delete is last and owner-only; it alone passes the w field of composer.j(f1.p0_2.a)
            // as the third argument and 0x0 as the last flag.
            if (ownerId == currentUserId) {
                composer.W(-1953680557)
                val deleteColor = (composer.j(f1.p0_2.a) as f1.o0_2).w
                val onDelete = this.onDelete
                val deleteChanged = composer.f(onDelete)
                var deleteAction = composer.K()
                if (deleteChanged || deleteAction === j1.m_2.a) {
                    deleteAction = { onDelete() }
                    composer.h0(deleteAction)
                }
                TitledItems.showTitleFromResource(
                    R.drawable.ic_vec_delete_outline,
                    R.string.item_delete,
                    deleteColor,
                    AnimationKt(scope, deleteAction as Function0<Unit>, sheetState, onDismiss, 0),
                    composer,
                    0x36,
                    0x0
                )
            } else {
                composer.W(-1964703010)
            }
            // This closes the delete row; an owner with a cached track gets 10 rows (download,
            // open-as, edit, copy-name, copy-link, lyrics, similar, bitrate, delete-from-cache,
            // delete), a non-owner with an uncached one gets 9 (add, download, open-as, save,
            // copy-name, copy-link, lyrics, similar, bitrate).
            composer.p(false)
        } else {
            // Only Q() runs on this path; no row lambdas are read, created or stored.
            composer.Q()
        }
    }
}
