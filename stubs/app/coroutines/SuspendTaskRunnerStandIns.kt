// Stand-in for a library internal reached only by kinds of the merged class app.coroutines.SuspendTaskRunner that nothing in the build constructs; the library itself never calls it here.
package app.coroutines

class ResultHolder(@JvmField val source: Any?, @JvmField val params: Any?) {
    @JvmField var result: Any? = null
}

object ResultFactory {
    fun create(source: Any?, params: Any?): Any? = null
}
