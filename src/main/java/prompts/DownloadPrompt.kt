package prompts

import android.app.Activity
import app.ui3.ClickAction
import ru.torsalia.garraro.R
import ui.dialogs.MusicDirNotSetDialog

/** Shown after downloads: asks to rate the app; its button asks Google Play's in-app review (ClickAction kind 4). */
object DownloadPrompt {
    @JvmStatic
    fun show(activity: Activity) {
        val dialog = MusicDirNotSetDialog(activity, 0)
        dialog.setTitle(R.string.settings_item_google_play_title)
        dialog.setMessage(R.string.settings_item_google_play_summary)
        dialog.setNegativeButton(android.R.string.cancel, null)
        dialog.setPositiveButton(android.R.string.ok, ClickAction(4, dialog, activity))
        dialog.show()
    }
}
