package ta

import coil.Coil
import coil.ImageLoader

/** Holder of the process-wide Coil image loader: setting [b] installs it as Coil's. */
object a_2 {
    @JvmStatic
    var b: ImageLoader? = null
        set(value) {
            field = value
            if (value != null) Coil.setImageLoader(value)
        }
}
