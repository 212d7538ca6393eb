// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.pager

import android.content.Context
import android.view.View

open class PagerView(context: Context) : View(context) {
    @JvmField var userInputEnabled = true
    private var current = 0
    fun getCurrentItem(): Int = current
    fun moveToItem(item: Int, smooth: Boolean) {
        current = item
    }
}
