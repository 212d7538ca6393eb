/*
 * Creates a NavHostController for a compose NavHost; invoke only forwards to create with the
 * stored context.
 */
package b2

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/** Makes the NavHostController of a compose navigation host (kind 14), with its navigators. */
class z_2(val kind: Int, val context: Context) : () -> Any? {
    override fun invoke(): Any? = create(context)

    companion object {
        @JvmStatic
        fun create(context: Context): NavHostController = NavHostController(context).apply {
            // The compose and dialog navigators must both be registered before a graph with
            // composable or dialog destinations is set.
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
    }
}
