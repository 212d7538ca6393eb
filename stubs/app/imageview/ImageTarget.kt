// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.imageview

import android.graphics.Bitmap
import app.viewer.ImageRequest

interface ImageTarget {
    fun deliver(request: ImageRequest, bitmap: Bitmap, extras: Map<*, *>, size: Int)
}
