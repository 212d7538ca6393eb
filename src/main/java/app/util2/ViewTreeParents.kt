package app.util2

import android.view.View
import android.view.ViewParent
import androidx.core.viewtree.getParentOrViewTreeDisjointParent

object ViewTreeParents {
    /** The view's parent, or the parent of a disjoint view tree (a dialog or popup) it hangs from. */
    @JvmStatic
    fun getParent(view: View): ViewParent? = view.getParentOrViewTreeDisjointParent()
}
