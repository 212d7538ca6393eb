/*
 * Exception for cache failures that carries a numeric code and a message.
 */
package audio.cache

import java.io.IOException

class CacheException(
    val code: Int,
    val error: String,
) : IOException(error) {

    override fun toString(): String {
        return "CacheException(code=$code, error='$error')"
    }
}
