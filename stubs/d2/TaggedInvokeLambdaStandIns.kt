// Stand-in for a library internal reached only by cases of the merged lambda TaggedInvokeLambda that nothing in the build constructs; the library itself never calls it here.
package d2

/** A solid colour brush (the brush stand-in u0_2) of a colour. */
fun u0_2(color: Long): u0_2 = u0_2()
