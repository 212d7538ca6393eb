// Stand-in for a library internal reached only by kinds of the merged lambda UiLambda that nothing in the build constructs; the library itself never calls it here.
package l1

class e_2 {
    fun b(value: Any?) {
    }
}
