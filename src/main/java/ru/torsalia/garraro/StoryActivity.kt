/*
 * Shows StoryContent through Compose in an edge-to-edge window with a transparent status bar.
 */
package ru.torsalia.garraro

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.ui3.StoryContent
import app.ui3.ThemedActivity
import app.viewmodel.EventViewModel
import androidx.core.view.WindowCompat

class StoryActivity : ThemedActivity() {
    private val eventViewModel by viewModels<EventViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw behind the system bars; with the status bar colour set to 0 (fully
        // transparent), the content shows through it.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = 0

        // The light status bar flag exists only from API 23. OR-ing it in keeps any flags already
        // set and makes status bar icons dark for light content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        setContent {
            StoryContent(this@StoryActivity)
        }
    }
}
