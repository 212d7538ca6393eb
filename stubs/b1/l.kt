// Stand-in for a library internal reached only by kinds of the merged lambda SwitchLambda that nothing in the build constructs; the library itself never calls it here.
package b1

/** A pager's key-to-index map for a range. */
fun l(range: Any?, content: Any?): Any? = null
