/*
 * Performs one action on the held Context, chosen by kind. Kinds 1 and 2 create the app cache
 * directory if needed and return it. Kind 0 and every other kind start SettingsActivity and return
 * Unit.
 */
package ui.playlist

import android.content.Context
import android.content.Intent
import ru.torsalia.garraro.SettingsActivity

class ContextAction(@JvmField val context: Context, @JvmField val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        val context = this.context
        return when (kind) {
            0 -> {
                context.startActivity(Intent(context, SettingsActivity::class.java))
                Unit
            }

            1 -> {
                val cacheDir = context.cacheDir ?: throw IllegalStateException("cacheDir == null")
                // The mkdirs result is not checked, so the directory is returned whether or not
                // creation succeeded.
                cacheDir.mkdirs()
                cacheDir
            }

            2 -> {
                val cacheDir = context.cacheDir ?: throw IllegalStateException("cacheDir == null")
                cacheDir.mkdirs()
                cacheDir
            }

            else -> {
                context.startActivity(Intent(context, SettingsActivity::class.java))
                Unit
            }
        }
    }
}
