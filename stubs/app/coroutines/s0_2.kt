// Stand-in for a Compose internal class reached only by ActionLambda (merged lambda class); Compose itself never calls it here.
package app.coroutines

class s0_2(@JvmField val a: Int, @JvmField val b: Any?)
