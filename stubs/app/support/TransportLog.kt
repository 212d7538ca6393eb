// Stand-in for a library internal reached only by kinds of the merged class app.auth.MultiTypeDelegate that nothing in the build constructs; the library itself never calls it here.
package app.support

object TransportLog {
    @JvmStatic
    fun tag(name: String): String = name

    @JvmStatic
    fun error(tag: String, message: String, error: Throwable) {
    }

    @JvmStatic
    fun debug(tag: String, format: String, argument: Any?) {
    }
}
