/*
 * Wraps Coil's shared image loader for a context so callers can queue requests through load.
 */
package app.image

import android.content.Context
import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest

/** Coil's shared image loader. */
object ImageLoaderBuilder {
    @JvmStatic
    fun get(context: Context): Loader = Loader(Coil.imageLoader(context))

    /** load = ImageLoader.enqueue */
    class Loader(@JvmField val imageLoader: ImageLoader) {
        // Queues the request without blocking; the returned Disposable can cancel it.
        fun load(request: ImageRequest): Disposable = imageLoader.enqueue(request)
    }
}
