package mc

import android.content.Context
import com.squareup.picasso.Cache
import com.squareup.picasso.Downloader
import com.squareup.picasso.Picasso

/**
 * Picasso.Builder under its shrunk name: d is the downloader, f the memory cache, t() builds.
 * The kind argument is not used.
 */
class n_2(private val context: Context, @JvmField val kind: Int) {
    @JvmField var d: Downloader? = null
    @JvmField var f: Cache? = null

    fun t(): Picasso {
        val builder = Picasso.Builder(context)
        d?.let { builder.downloader(it) }
        f?.let { builder.memoryCache(it) }
        return builder.build()
    }
}
