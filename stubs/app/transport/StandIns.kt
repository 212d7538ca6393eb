// Stand-in for a library internal reached only by kinds of the merged class app.auth.MultiTypeDelegate that nothing in the build constructs; the library itself never calls it here.
package app.transport

class BackendRequest {
    @JvmField val url: Any? = null
    @JvmField val apiKey: Any? = null
    @JvmField val body: Any? = null
}

class BackendTransport {
    @JvmField val readTimeout: Int = 0
    @JvmField val dataEncoder = Holder()

    class Holder {
        @JvmField val value: Any? = null
    }
}
