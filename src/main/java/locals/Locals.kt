package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.media3.common.Player
import androidx.navigation.NavController

/** The screen's connected player (its MediaController); null until the service is connected. */
val LocalPlayer: ProvidableCompositionLocal<Player?> = compositionLocalOf { null }

/** The NavController of the screen's nav host (the one local of app.ui.nav). */
val LocalNavController: ProvidableCompositionLocal<NavController>
    get() = app.ui.nav.LocalNavController
