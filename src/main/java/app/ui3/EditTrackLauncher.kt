/*
 * Opens the track editor for a song and holds two values that are built once, when the object is
 * first accessed.
 */
package app.ui3

import android.content.Context
import android.content.Intent
import app.auth.ContentLambda
import app.ui.audio.AudioItem
import ru.torsalia.garraro.EditTrackActivity
import ru.torsalia.garraro.data.db.entity.AudioEntity

object EditTrackLauncher {
    fun startEditing(context: Context, song: AudioItem) {
        val intent = Intent(context, EditTrackActivity::class.java)
            .putExtra("song", song as AudioEntity)
        context.startActivity(intent)
    }

    val slotStart = r1.c_2(
        728841950,
        ContentLambda(8),
        false
    )
    val slotEnd = r1.c_2(
        -57772467,
        ContentLambda(9),
        false
    )
}
