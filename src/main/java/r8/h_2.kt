@file:Suppress("UNCHECKED_CAST")

package r8

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import kotlin.reflect.KClass
import j1.composableAs

/**
 * ComposeNavigatorDestinationBuilder for a typed route: [a] builds the destination whose content
 * is the compiled composable lambda [content].
 */
class h_2(navigator: ComposeNavigator, route: KClass<*>, content: Any) {
    private val builder = ComposeNavigatorDestinationBuilder(
        navigator,
        route,
        emptyMap(),
        composableAs(content),
    )

    fun a(): NavDestination = builder.build()
}
