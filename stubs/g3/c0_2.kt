// Stand-in for a Compose internal class reached only by ActionLambda (merged lambda class); Compose itself never calls it here.
package g3

class c0_2(@JvmField val a: Int)
