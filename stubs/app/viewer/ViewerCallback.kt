// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.viewer

import android.graphics.Bitmap

interface ViewerCallback {
    fun findResult(request: ImageRequest): ImageResult?
    fun onBitmapReady(request: ImageRequest, bitmap: Bitmap, map: Map<*, *>)
}
