// Stand-in for a library internal reached only by kinds of the merged lambda UiLambda that nothing in the build constructs; the library itself never calls it here.
package l0

class z_2

class e0_2(state: z_2, scope: t2.p1_2)

/** A lazy layout's measure policy. */
class d0_2 {
    fun a(scope: e0_2, constraints: Long): Any? = null
}
