// Stand-in for a library internal reached only by kinds of the merged lambda SwitchLambda that nothing in the build constructs; the library itself never calls it here.
package j1

/** A composition: A records a value read. */
class x_2 {
    fun A(value: Any?) {
    }
}

/** A state: value. */
class e0_2 {
    @JvmField val value: Any? = null
}
