/*
 * Drives the playlist screen's buttons: kind 0 saves, and any other kind opens the track chooser.
 * In edit mode, saving writes newly picked tracks and the adapter's audio items to the existing
 * playlist, using coroutines launched on the view model's scope and dispatcher. Outside edit mode
 * it creates a new playlist from the title and description fields. Before a click, the activity
 * must hold its view model and binding, and in edit mode also its playlist and adapter.
 */
package app.ui3

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.garraro.coroutines.ResumeCoroutine
import app.viewmodel.AddToPlaylistTask
import audio.AudioItem
import kotlinx.coroutines.launch
import ru.torsalia.garraro.ChooseTracksActivity
import ru.torsalia.garraro.CreatePlaylistActivity

class CreatePlaylistClickListener(
    private val activity: CreatePlaylistActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind) {
            0 -> {
                val selectedTracks = activity.selectedTracks
                // Newly selected tracks are saved first; the next branch still runs when audio ids
                // are also chosen.
                if (activity.onlyEdit && selectedTracks.isNotEmpty()) {
                    // In edit mode the playlist must be non-null, or this throws.
                    val playlist = activity.playlist!!
                    val viewModel = activity.viewModel
                    viewModel.viewModelScope.launch(
                        viewModel.dispatcher,
                        block = ResumeCoroutine(playlist, viewModel, selectedTracks, null, 4)
                    )
                    // Returning here skips the create-new path below, which must not run for an
                    // edited playlist.
                    if (activity.selectedAudioIds.isEmpty()) return
                }
                if (activity.onlyEdit && activity.selectedAudioIds.isNotEmpty()) {
                    val playlist = activity.playlist!!
                    val viewModel = activity.viewModel
                    // Adds every AudioItem in the adapter's list, not only the newly chosen ones,
                    // to the playlist by its id. Items of other types are filtered out.
                    viewModel.viewModelScope.launch(
                        viewModel.dispatcher,
                        block = {
                            AddToPlaylistTask(
                                viewModel,
                                activity.adapter!!.items.filterIsInstance<AudioItem>(),
                                playlist.id
                            ).run()
                        }
                    )
                    // Stops here so the create path does not also run for an existing playlist.
                    return
                }
                // Reached outside edit mode, or in edit mode with no selected tracks or audio ids;
                // builds a playlist from both inputs.
                val description = activity.binding.descriptionInput.text.toString()
                val title = activity.binding.titleInput.text.toString()
                val viewModel = activity.viewModel
                // The work runs in the view model's scope, so it is cancelled with the view model
                // rather than with this activity.
                viewModel.viewModelScope.launch(
                    viewModel.dispatcher,
                    block = ResumeCoroutine(
                        description,
                        title,
                        viewModel,
                        null,
                        3
                    )
                )
            }
            else -> {
                // The chooser's result returns to the activity under request code 600, and the
                // activity's result handler must check for that same code.
                activity.startActivityForResult(
                    Intent(activity, ChooseTracksActivity::class.java),
                    600
                )
            }
        }
    }
}
