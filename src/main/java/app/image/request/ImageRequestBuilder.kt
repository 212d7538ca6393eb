/*
 * Chainable wrapper over Coil's ImageRequest.Builder: each call changes the one inner builder and
 * returns this, and build makes the request.
 */
package app.image.request

import android.content.Context
import android.graphics.drawable.Drawable
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.target.Target

/** Coil's ImageRequest.Builder under the names the list adapter calls. */
class ImageRequestBuilder(context: Context) {
    private val builder = ImageRequest.Builder(context)

    fun url(data: Any?) = apply { builder.data(data) }

    /**
     * Anything that is not a Coil Target fails the cast with ClassCastException.
     */
    fun target(target: Any) = apply { builder.target(target as Target) }

    fun crossfade() = apply { builder.crossfade(true) }

    fun error(drawable: Drawable?) = apply { builder.error(drawable) }

    fun placeholder(drawable: Drawable?) = apply { builder.placeholder(drawable) }

    /**
     * Enables both memory and disk caching for the request.
     */
    fun cacheable() = apply {
        builder.memoryCachePolicy(CachePolicy.ENABLED).diskCachePolicy(CachePolicy.ENABLED)
    }

    fun build(): ImageRequest = builder.build()
}
