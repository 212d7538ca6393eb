package app.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** A rounded-rectangle outline with the given corner radius in dp. */
class CornerOutlineProvider(private val radiusDp: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val radius = radiusDp * view.resources.displayMetrics.density
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
