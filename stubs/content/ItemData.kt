// Stand-in for a library internal class reached only by MultiActionLambda (merged lambda class); the library itself never calls it here.
package content

/** A value held for later reads. */
class ItemData(val data: Any?)
