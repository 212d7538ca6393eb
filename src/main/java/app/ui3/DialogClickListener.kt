/*
 * Handles clicks in two audio-list dialogs, chosen by kind. For kind 0, position 0 downloads the
 * whole list through the fragment. Any other position sends the list to an external app picked
 * from the editors map. Every other kind starts a new thread that runs the hq2 runnable built from
 * a LocalSongsFragment, the dialog and two shared references.
 */
package app.ui3

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import com.yandex.mobile.ads.impl.hq2
import model.AudioItem
import ru.torsalia.garraro.data.db.entity.AudioEntity
import java.io.Serializable
import java.util.concurrent.atomic.AtomicReference
import ru.torsalia.garraro.R
import util.AudioUtils

class DialogClickListener(
    private val fragment: AudioListFragment,
    private val first: Serializable,
    private val second: Serializable,
    private val kind: Int): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val audioList = first as ArrayList<AudioItem>
                val editors = second as LinkedHashMap<String, String>
                if (which == 0) fragment.downloadAll(audioList as ArrayList<AudioEntity>)
                else {
                    val activity = fragment.requireActivity()
                    // Positions line up with the map's key order, so position which launches the
                    // key at the same index, and the key at index 0 is never launched because
                    // position 0 downloads instead.
                    val packageName = editors.keys.toTypedArray()[which]
                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.setClassName(packageName, "com.dv.get.AEditor")
                    intent.putExtra("com.dv.get.ACTION_LIST_OPEN", true)
                    val builder = StringBuilder()
                    // Each track adds its source, then <info>, its toString text, .mp3 and <line>,
                    // so a track printing as A - B ends with <info>A - B.mp3<line>.
                    for (song in audioList) {
                        builder.append(song.source())
                        builder.append("<info>")
                        builder.append(song.toString())
                        builder.append(".mp3<line>")
                    }
                    intent.putExtra("com.dv.get.ACTION_LIST_ADD", builder.toString())
                    try {
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Log.e("AndroidUtil", packageName + " not found")
                    } catch (e: RuntimeException) {
                        AudioUtils.showToast(activity, R.string.too_many_selected_tracks)
                    }
                }
            }
            else -> {
                // This branch needs the fragment to be a LocalSongsFragment and both values to be
                // AtomicReferences.
                val fragment = fragment as LocalSongsFragment
                val firstRef = first as AtomicReference<*>
                val secondRef = second as AtomicReference<*>
                Thread(hq2(fragment, dialog, firstRef, secondRef, 14)).start()
            }
        }
    }
}
