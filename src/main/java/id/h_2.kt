package id

/** Picasso's memory cache (LruCache(context): about 15% of the app's memory). */
typealias h_2 = com.squareup.picasso.LruCache
