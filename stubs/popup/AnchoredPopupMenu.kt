package popup

import android.content.Context
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu

/**
 * Stand-in for AppCompat's PopupMenu internals (its menu, click listener and MenuPopupHelper) that the
 * row click listener (ClickHandler) reaches; it hands on to a real PopupMenu.
 */
class AnchoredPopupMenu(private val popup: PopupMenu, anchor: View) {

    constructor(context: Context, anchor: View, gravity: Int) : this(PopupMenu(context, anchor, gravity), anchor)

    val menu: Menu get() = popup.menu

    var itemClickListener: PopupMenu.OnMenuItemClickListener? = null
        set(value) {
            field = value
            popup.setOnMenuItemClickListener(value)
        }

    val popupHelper = Helper(anchor)

    inner class Helper(val anchorView: View?) {
        private var showing = false

        fun isShowing(): Boolean = showing

        fun showPopup(x: Int, y: Int, useOffsets: Boolean, showTitle: Boolean) {
            popup.show()
            showing = true
        }
    }
}
