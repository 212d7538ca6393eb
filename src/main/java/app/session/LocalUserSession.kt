package app.session

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.media3.common.Player

/** The mini player's name for the screen's connected player (locals.LocalPlayer). */
val LocalUserSession: ProvidableCompositionLocal<Player?>
    get() = locals.LocalPlayer
