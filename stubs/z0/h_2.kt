// Stand-in for a shrunk compose-foundation text-input holder (ResultCollector kind 7): h() its input service, c its view.
package z0

class h_2(@JvmField val c: Any?) {
    fun h(): Any? = null
}
