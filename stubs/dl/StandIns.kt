// Stand-in for a library internal reached only by kinds of the merged lambda SwitchLambda that nothing in the build constructs; the library itself never calls it here.
package dl

/** An enum's serializer: b its values, c its descriptor once built. */
class z_2 {
    @JvmField val b: Array<Enum<*>> = emptyArray()
    @JvmField val c: Any? = null
}

/** An enum's descriptor being built: k adds an element. */
class y_2(serialName: String, size: Int) {
    fun k(name: String, optional: Boolean) {
    }
}
