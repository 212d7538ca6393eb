/*
 * Draws up to three pieces in a fixed order: PlaylistHeader when playlist is non-null,
 * AudioListSummary when audios is non-null, and ActionButton when showHeader is true.
 * PullToRefreshContent builds one as the header content for its list.
 */
package ui.playlist

import app.ui.playlist.PlaylistHeader
import app.auth.NavigationAction as ActionCallbacks
import app.auth.ActionButton
import j1.*
import p8.f0_2
import ru.torsalia.garraro.data.db.entity.PlaylistEntity

class AudioListContent2(
    val playlist: PlaylistEntity?,
    val audios: List<*>?,
    val showHeader: Boolean,
    val sortOrder: f0_2,
    val isEditable: Boolean,
    val onPlaylistClick: () -> Unit,
    val subtitle: String?,
    val totalCount: Int?
) : Function3<k0.c_2, j1.r_2, Int, Unit> {
    override fun invoke(scope: k0.c_2, composer: j1.r_2, changed: Int) {
        // The second argument is false only when changed and 0x11 equals exactly 16, e.g. changed
        // = 16; changed = 0 or 17 give true. When N returns false, only Q runs.
        if (composer.N(changed and 1, (changed and 0x11) != 16)) {
            val playlist = this.playlist
            if (playlist == null) {
                composer.W(1603551602)
            } else {
                composer.W(1603551603)
                PlaylistHeader(playlist, isEditable, onPlaylistClick, composer, 0)
            }
            // Runs after either branch, so each W call above is followed by one p(false).
            composer.p(false)
            val audios = this.audios
            val sortOrder = this.sortOrder
            if (audios == null) {
                composer.W(1603892726)
            } else {
                composer.W(1603892727)
                AudioListSummary(audios, subtitle, sortOrder, totalCount!!, composer, 0)
            }
            composer.p(false)
            if (showHeader) {
                composer.W(1604285063)
                val sortOrderChanged = composer.h(sortOrder)
                var onClick = composer.K()
                // ActionCallbacks(sortOrder, 2) is rebuilt only when h(sortOrder) is true or K()
                // returns the j1.m_2.a object; otherwise the object from K() becomes the button's
                // click handler.
                if (sortOrderChanged || onClick === j1.m_2.a) {
                    onClick = ActionCallbacks(sortOrder, 2)
                    composer.h0(onClick)
                }
                ActionButton(onClick as () -> Unit, composer, 0)
            } else {
                composer.W(1583733179)
            }
            composer.p(false)
        } else {
            composer.Q()
        }
    }
}
