package app.image

import android.graphics.drawable.Drawable

/** An image target that shows one drawable at a time. */
interface ImageTarget {
    val drawable: Drawable?
}
