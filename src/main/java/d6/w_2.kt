package d6

typealias w_2 = androidx.media3.datasource.cache.CacheSpan
