// Stand-in for a library internal reached only by kinds of the merged class app.auth.MultiTypeDelegate that nothing in the build constructs; the library itself never calls it here.
package app.collections

object CollectionSizes {
    @JvmStatic
    fun sizeOrDefault(values: Iterable<*>, default: Int): Int = (values as? Collection<*>)?.size ?: default
}
