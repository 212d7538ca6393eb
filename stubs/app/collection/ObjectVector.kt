// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.collection

class ObjectVector(@JvmField var content: Array<out Any?>) {
    var size: Int = 0

    fun clear() {
        @Suppress("UNCHECKED_CAST")
        (content as Array<Any?>).fill(null)
        size = 0
    }
}
