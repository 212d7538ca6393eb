package navui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

/**
 * Checks the bottom bar item of the shown destination (or of a graph holding it). The bar is held
 * weakly; once it is gone the listener removes itself from [controller].
 */
class DestinationListener(
    private val viewRef: WeakReference<NavigationBarView>,
    private val controller: NavController
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val view = viewRef.get()
        if (view == null) {
            this.controller.removeOnDestinationChangedListener(this)
            return
        }
        val menu = view.menu
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (destination.hierarchy.any { it.id == item.itemId }) {
                item.isChecked = true
            }
        }
    }
}
