package d6

/** media3 cache (ExoPlayer SimpleCache interface). */
typealias v_2 = androidx.media3.datasource.cache.Cache
