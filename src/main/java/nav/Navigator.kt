package nav

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.currentComposer
import app.auth.AuthScreens
import screens.Screens

/** Shows a Compose screen as the content of an activity. */
object Navigator {

    /**
     * Sets [activity]'s content to [screen], in the Material theme that follows the activity's
     * night mode. WELCOME is the log-in navigation host, starting on the welcome screen.
     */
    @JvmStatic
    fun start(activity: ComponentActivity, screen: Screens) {
        activity.setContent {
            MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
                when (screen) {
                    Screens.WELCOME -> AuthScreens.AuthNavHost(0, currentComposer)
                }
            }
        }
    }
}
