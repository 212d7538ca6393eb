// Stand-in for a library internal reached only by kinds of the merged lambda SwitchLambda that nothing in the build constructs; the library itself never calls it here.
package a0

class s1_2(kind: Int, value: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}
