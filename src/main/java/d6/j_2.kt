package d6

typealias j_2 = androidx.media3.datasource.cache.CacheSpan
