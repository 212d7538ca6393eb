// Stand-in for a library internal reached only by kinds of the merged class app.auth.MultiTypeDelegate that nothing in the build constructs; the library itself never calls it here.
package app.json

/** A JSON encoder's configuration. */
class JsonEncoderConfig {
    @JvmField val objectEncoders: Any? = null
    @JvmField val valueEncoders: Any? = null
    @JvmField val fallbackEncoder: Any? = null
    @JvmField val ignoreNullValues: Boolean = false
}

class JsonValueWriter(writer: java.io.Writer, objectEncoders: Any?, valueEncoders: Any?, fallbackEncoder: Any?, ignoreNullValues: Boolean) {
    @JvmField val jsonWriter: java.io.Flushable = writer

    fun add(value: Any?): JsonValueWriter = this

    fun finish() {
    }
}
