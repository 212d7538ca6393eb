// Stand-in for a library internal class reached only by MultiActionLambda (merged lambda class); the library itself never calls it here.
package state

/** A state holding a list as [value]. */
class ListState(val value: Any?)
