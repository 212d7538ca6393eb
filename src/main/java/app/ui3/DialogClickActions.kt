package app.ui3

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import ru.torsalia.garraro.SettingsActivity

/**
 * Click handler of the app's alert dialogs; kind 4 opens the settings screen (from
 * MusicDirNotSetDialog, whose folder is chosen there).
 */
class DialogClickActions(private val kind: Int, private val context: Context) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            4 -> context.startActivity(Intent(context, SettingsActivity::class.java))
        }
    }
}
