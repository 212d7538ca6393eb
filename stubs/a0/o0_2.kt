// Stand-in for a library internal reached only by kinds of the merged lambda UiLambda that nothing in the build constructs; the library itself never calls it here.
package a0

class o0_2
