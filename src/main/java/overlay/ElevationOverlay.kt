package overlay

import android.content.Context
import com.google.android.material.elevation.ElevationOverlayProvider

/** Material's elevation overlay: the surface colour tinted for an elevation. */
class ElevationOverlay(context: Context) {
    private val provider = ElevationOverlayProvider(context)

    fun blend(elevation: Float, color: Int): Int = provider.compositeOverlayIfNeeded(color, elevation)
}
