package hh

/** Picasso's OkHttp disk-cached downloader: a_2(cacheDir, maxSize). */
typealias a_2 = com.squareup.picasso.OkHttp3Downloader
