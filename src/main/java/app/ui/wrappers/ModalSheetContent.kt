/*
 * Adapts AudioListItem to the (i0.r_2, j1.r_2, Int) function type. Invoking it forwards every
 * stored field plus p2 and 0, or calls p2.Q() when p2.N rejects the flags; p1 is never read.
 */
package app.ui.wrappers

class ModalSheetContent(
    val title: String,
    val subtitle: String?,
    val artist: String?,
    val durationSeconds: Int,
    val isExplicit: Boolean,
    val host: pk.y_2,
    val callbacks: f1.c6_2,
    val onPlayNext: () -> Unit,
    val onAddToQueue: () -> Unit,
    val onShare: () -> Unit,
    val onDownload: () -> Unit,
    val onRemove: () -> Unit,
    val onOpenAlbum: () -> Unit,
    val onOpenArtist: () -> Unit,
    val onLike: () -> Unit,
    val onDislike: () -> Unit,
    val onReport: () -> Unit,
    val onCopyLink: () -> Unit,
    val onHide: () -> Unit,
    val onPin: () -> Unit,
    val onRename: () -> Unit,
    val onDelete: () -> Unit,
) : (i0.r_2, j1.r_2, Int) -> Unit {

    override fun invoke(p1: i0.r_2, p2: j1.r_2, p3: Int) {
        if (p2.N(p3 and 1, (p3 and 0x11) != 16)) {
            // All arguments are positional, and fifteen callbacks share the type () -> Unit. A
            // swapped pair would still compile but wire the wrong action, so this order must match
            // AudioListItem's parameters.
            AudioListItem(
                title,
                subtitle,
                artist,
                durationSeconds,
                isExplicit,
                host,
                callbacks,
                onPlayNext,
                onAddToQueue,
                onShare,
                onDownload,
                onRemove,
                onOpenAlbum,
                onOpenArtist,
                onLike,
                onDislike,
                onReport,
                onCopyLink,
                onHide,
                onPin,
                onRename,
                onDelete,
                p2,
                0
            )
        } else {
            p2.Q()
        }
    }
}
