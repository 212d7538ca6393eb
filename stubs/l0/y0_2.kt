// Stand-in for a Compose internal class reached only by ActionLambda (merged lambda class); Compose itself never calls it here.
package l0

/** A lazy layout node that carries its prefetch state. */
class y0_2 {
    @JvmField
    var p: k0_2 = k0_2()
}
