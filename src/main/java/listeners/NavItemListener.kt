package listeners

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView

/**
 * Item-selected listener of a bottom navigation bar; `kind` picks the action.
 * Kind 12: [target] is the NavController; the item's id is the destination to open.
 */
class NavItemListener(val kind: Int, val target: Any?) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        when (kind) {
            12 -> NavigationUI.onNavDestinationSelected(item, target as NavController)
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
}
