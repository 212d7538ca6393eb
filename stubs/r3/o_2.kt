// Stand-in for a library internal class reached only by LazyFactory (merged lambda class); the library itself never calls it here.
package r3

class o_2
