// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.dispatch

class VectorValues(private val values: FloatArray) {
    fun size(): Int = values.size
    fun valueAt(i: Int): Float = values[i]
}
