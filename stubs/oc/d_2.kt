// Stand-in for a library internal class reached only by LazyFactory (merged lambda class); the library itself never calls it here.
package oc

class d_2(@JvmField val kind: Int)
