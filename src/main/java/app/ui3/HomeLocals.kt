package app.ui3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.media3.common.Player
import androidx.navigation.NavController

/** The locals the home tab's content provides: its connected player and its nav controller. */
object HomeLocals {
    @JvmField
    val LocalPlayer: ProvidableCompositionLocal<Player?> = locals.LocalPlayer

    @JvmField
    val LocalNavController: ProvidableCompositionLocal<NavController> = app.ui.nav.LocalNavController
}
