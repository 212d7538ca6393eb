/*
 * Shows placeholder and error drawables in an ImageView and starts or stops any Animatable among
 * them according to the isRunning flag. The load callbacks all go through setDrawable, which stops
 * the outgoing drawable, swaps in the new one, then applies the flag to it. z and o flip the flag
 * and reapply it to the current drawable. g forwards the owner to LifecycleHooks.onOwnerEvent, and
 * the other owner callbacks do nothing. Equality and hash depend only on the wrapped view.
 */
package app.image

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.i0_2
import androidx.lifecycle.l
import app.lifecycle.LifecycleHooks
import app.target.LoadTarget

/**
 * A class that wraps an [ImageView] and glues its drawable to the lifecycle. When
 * the owner is stopped [Animatable.stop] will be called, and when the owner is started
 * [Animatable.start] will be called.
 */
class DrawableAnimationTarget(
    view: ImageView,
) : LoadTarget, l, ImageTarget {

    /**
     * Starts false, so a drawable set before z has run is stopped rather than started.
     */
    var isRunning: Boolean = false
    val imageView: ImageView = view

    /**
     * Does nothing when the current drawable is null or not Animatable.
     */
    fun startOrStopAnimation() {
        val drawable = imageView.drawable as? Animatable ?: return
        if (isRunning) drawable.start() else drawable.stop()
    }

    fun setDrawable(drawable: Drawable?) {
        (imageView.drawable as? Animatable)?.stop()
        imageView.setImageDrawable(drawable)
        startOrStopAnimation()
    }

    override fun d(owner: i0_2) = Unit

    override fun g(owner: i0_2) {
        LifecycleHooks.onOwnerEvent(owner)
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        setDrawable(placeholder)
    }

    override fun onLoadFailed(error: Drawable?) {
        setDrawable(error)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        setDrawable(placeholder)
    }

    override val drawable: Drawable?
        get() = imageView.drawable

    override fun l(owner: i0_2) = Unit

    override fun u(owner: i0_2) = Unit

    override fun z(owner: i0_2) {
        isRunning = true
        startOrStopAnimation()
    }

    override fun o(owner: i0_2) {
        isRunning = false
        startOrStopAnimation()
    }

    override fun equals(other: Any?): Boolean {
        // Two targets wrapping the same ImageView are equal, which matches hashCode using only the
        // view.
        return (this === other) or (other is DrawableAnimationTarget && (imageView == other.imageView))
    }

    override fun hashCode(): Int {
        return imageView.hashCode()
    }
}
