// Stand-in for a library internal class reached only by LazyFactory (merged lambda class); the library itself never calls it here.
package eb

class i_2
