// Stand-in for a library internal reached only by kinds of the merged class app.auth.MultiTypeDelegate that nothing in the build constructs; the library itself never calls it here.
package app.payload

class LogBatch

class LogResponse(@JvmField val nextRequestMillis: Long) {
    companion object {
        @JvmStatic
        fun parse(reader: java.io.Reader): LogResponse = LogResponse(0L)
    }
}
