// Stand-in for a library internal class reached only by LazyFactory (merged lambda class); the library itself never calls it here.
package e0

class b1_2
