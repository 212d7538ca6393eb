// Stand-in for a Compose internal class reached only by ActionLambda (merged lambda class); Compose itself never calls it here.
package q0

/** Which text selection handle. */
enum class f0_2 { SelectionStart, SelectionEnd, Cursor }
