// Stand-in for a Compose internal class reached only by ActionLambda (merged lambda class); Compose itself never calls it here.
package t1

class c_2 {
    @JvmField
    var d: e_2? = null
}
