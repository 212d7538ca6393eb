// Stand-in for a Compose internal class reached only by ActionLambda (merged lambda class); Compose itself never calls it here.
package b1

/** Selection handle info: handle, position, anchor, visible. */
class d1(@JvmField val a: Any?, @JvmField val b: Long, @JvmField val c: Any?, @JvmField val d: Boolean)
