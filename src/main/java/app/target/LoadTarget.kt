package app.target

import android.graphics.drawable.Drawable
import coil.target.Target

/**
 * A Coil target with the load callbacks under the names the image targets use: the placeholder
 * on start, the error drawable on failure, and the result drawable on success (onLoadCleared
 * puts a drawable in place).
 */
interface LoadTarget : Target {
    fun onLoadStarted(placeholder: Drawable?)
    fun onLoadFailed(error: Drawable?)
    fun onLoadCleared(placeholder: Drawable?)

    override fun onStart(placeholder: Drawable?) = onLoadStarted(placeholder)
    override fun onError(error: Drawable?) = onLoadFailed(error)
    override fun onSuccess(result: Drawable) = onLoadCleared(result)
}
