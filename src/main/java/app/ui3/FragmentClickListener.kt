package app.ui3

import android.content.Intent
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.torsalia.garraro.R
import ru.torsalia.garraro.StoryActivity

/**
 * Clicks on an audio list's banners: kind 0 (the story banner) opens the story screen, kind 1 (the
 * "more audios blocked" snackbar's action) explains why the list is cut short.
 */
class FragmentClickListener(private val fragment: BaseAudiosFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = fragment.requireActivity()
        when (kind) {
            0 -> activity.startActivity(Intent(activity, StoryActivity::class.java))
            else -> MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.dialog_more_audios_blocked_title)
                .setMessage(R.string.dialog_more_audios_blocked_message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }
}
