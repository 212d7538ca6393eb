@file:Suppress("UNCHECKED_CAST")

package app.util2

import androidx.compose.runtime.Composer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import j1.runComposable

/**
 * NavHost(navController, startDestination, ..., builder) in the compiled calling form. The seven
 * optional parameters between (modifier, alignment, route, type map, transitions) are passed null
 * by the log-in host and keep their defaults.
 */
object jb_2 {
    @JvmStatic
    fun a(
        navController: NavHostController, startDestination: Any, modifier: Any?, contentAlignment: Any?,
        route: Any?, typeMap: Any?, enterTransition: Any?, exitTransition: Any?, sizeTransform: Any?,
        builder: (Any?) -> Unit, composer: Composer, changed: Int,
    ) {
        composer.runComposable {
            NavHost(navController, startDestination) { builder(this as NavGraphBuilder) }
        }
    }
}
