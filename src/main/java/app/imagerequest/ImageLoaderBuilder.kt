package app.imagerequest

import android.content.Context
import coil.request.ImageRequest

/**
 * Coil's image request builder under the name the rows build their avatars with; data is set as
 * a property and handed on when the request is built.
 */
class ImageLoaderBuilder(context: Context) {
    private val builder = ImageRequest.Builder(context)
    var data: Any? = null

    fun placeholder(drawableRes: Int) = apply { builder.placeholder(drawableRes) }

    fun error(drawableRes: Int) = apply { builder.error(drawableRes) }

    fun crossfade() = apply { builder.crossfade(true) }

    fun build(): ImageRequest = builder.data(data).build()
}
