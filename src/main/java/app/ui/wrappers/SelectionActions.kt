/*
 * Draws a selection toolbar: the cloud-download and download icons always, plus a delete icon only
 * when canDelete is true, each tied to its constructor callback.
 */
package app.ui.wrappers

import app.ui.buttons.IconButton
import ru.torsalia.garraro.R

class SelectionActions(val onDownloadCached: () -> Unit, val onDownloadAll: () -> Unit, val canDelete: Boolean, val onDeleteSelected: () -> Unit) : Function3<i0.e1_2, j1.r_2, Int, Unit> {

    override fun invoke(receiver: i0.e1_2, composer: j1.r_2, changed: Int) {
        if (composer.N(changed and 1, (changed and 0x11) != 16)) {
            IconButton.ToolbarIcon(R.drawable.ic_vec_download_cloud_outline, 0L, this.onDownloadCached, composer, 0x6, 0x2)
            IconButton.ToolbarIcon(R.drawable.ic_vec_download_outline, 0L, this.onDownloadAll, composer, 0x6, 0x2)
            // Both branches call W with their own key and share the p(false) below; only the
            // delete icon passes an explicit value (w of composer.j(f1.p0_2.a)) and a last flag of
            // 0.
            if (this.canDelete) {
                composer.W(-448664769)
                val c = (composer.j(f1.p0_2.a) as f1.o0_2).w
                IconButton.ToolbarIcon(R.drawable.ic_vec_delete_outline, c, this.onDeleteSelected, composer, 0x6, 0)
            } else {
                composer.W(-449565474)
            }
            composer.p(false)
        } else {
            composer.Q()
        }
    }
}
