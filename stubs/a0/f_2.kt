// Stand-in for a library internal reached only by kinds of the merged lambda UiLambda that nothing in the build constructs; the library itself never calls it here.
package a0

class f_2(kind: Int, first: Any?, second: Any?) : () -> Any? {
    override fun invoke(): Any? = Unit
}
