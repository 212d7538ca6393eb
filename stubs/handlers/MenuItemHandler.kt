package handlers

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu

/**
 * Stand-in for the older track list's header sort menu handler (ClickHandler kind 14, header row), whose
 * class is not in the recovered tree; it handles no item.
 */
class MenuItemHandler(val kind: Int, val target: Any?) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean = false
}
