package app.images

/** The in-memory cover cache shared by the image loader: Picasso's LruCache. */
typealias ImageMemoryCache = com.squareup.picasso.LruCache
