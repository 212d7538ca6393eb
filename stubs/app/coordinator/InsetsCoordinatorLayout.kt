// Stand-in for CoordinatorLayout with the inset fields TaggedDelegate's window-insets case writes (private in the real class).
package app.coordinator

import android.content.Context
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.viewcompat.InsetsSnapshot

open class InsetsCoordinatorLayout(context: Context) : CoordinatorLayout(context) {
    @JvmField var mLastInsets: InsetsSnapshot? = null
    @JvmField var mDrawStatusBarBackground = false
}
