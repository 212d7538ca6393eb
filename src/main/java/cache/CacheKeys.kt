package cache

/**
 * Builds the keys tracks are cached under, e.g. build(1, 2, "audio_", "_") gives "audio_1_2".
 */
object CacheKeys {
    @JvmStatic
    fun build(ownerId: Int, id: Int, prefix: String, separator: String): String =
        prefix + ownerId + separator + id
}
