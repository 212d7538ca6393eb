package dialogs

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.torsalia.garraro.R

/** Tells the user to choose a download folder in the settings before downloading. */
class DownloadPathDialog(private val context: Context) {
    fun show() {
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.download_path_title)
            .setMessage(R.string.download_path_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
