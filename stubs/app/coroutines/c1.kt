// Stand-in for a Compose internal class reached only by ActionLambda (merged lambda class); Compose itself never calls it here.
package app.coroutines

/** Where a selection handle is anchored. */
enum class c1 { Left, Middle, Right }
