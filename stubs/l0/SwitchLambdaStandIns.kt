// Stand-in for a library internal reached only by kinds of the merged lambda SwitchLambda that nothing in the build constructs; the library itself never calls it here.
package l0

/** A saveable state holder. */
fun q0_2(registry: t1.e_2, restored: Map<String, Any?>, holder: t1.b_2): Any? = null

/** A state of a range. */
class f0_2 {
    @JvmField val value: Any? = null
}
