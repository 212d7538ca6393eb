// Stand-in for a library internal class reached only by MultiActionLambda (merged lambda class); the library itself never calls it here.
package wrapper

/** Wraps a listener for one kind of callback. */
class Wrapper(val kind: Int, val listener: Any?)
