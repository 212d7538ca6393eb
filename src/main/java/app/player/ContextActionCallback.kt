/*
 * Turns an item into a context action picked by kind: editing an existing playlist in
 * CreatePlaylistActivity, sharing a track through the view model, or opening track editing.
 */
package app.player

import android.content.Context
import android.content.Intent
import app.viewmodel.AudioViewModel
import app.viewmodel.BaseViewModel
import ru.torsalia.garraro.CreatePlaylistActivity
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.PlaylistEntity

class ContextActionCallback(val viewModel: BaseViewModel, val context: Context, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // The playlist goes in as an extra, and only_edit is set to true.
            2 -> {
                val intent = Intent(context, CreatePlaylistActivity::class.java)
                    .putExtra("only_edit", true)
                    .putExtra("playlist", p1 as PlaylistEntity)
                context.startActivity(intent)
            }

            // Only these kinds cast the stored view model; every kind other than these and 2,
            // including unlisted values, falls through to editTrack.
            0, 4, 6, 8, 9 -> {
                (viewModel as AudioViewModel).share(context, p1 as AudioEntity)
            }

            else -> {
                AudioViewModel.editTrack(context, p1 as AudioEntity)
            }
        }
        return Unit
    }
}
