/*
 * Builds cache keys from Uri models: Android resource URIs also carry the current night-mode bits,
 * and every other URI is keyed by its string alone.
 */
package app.imagecache

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.request.Options
import imaging.ImageUtils

class ResourceUriKeyGenerator : KeyExtractor {
    override fun extract(m: Any, c: Options): String {
        m as Uri
        if (m.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val r = c.context.resources
            val uiMode = r.configuration.uiMode
            // Read only for its static initialization.
            val bitmapConfigs = ImageUtils.bitmapConfigs
            // The mask keeps only the night-mode bits, so switching between light and dark gives a
            // different key for the same resource.
            return "$m-${uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        }
        return m.toString()
    }
}
