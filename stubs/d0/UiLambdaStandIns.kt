// Stand-in for a library internal reached only by kinds of the merged lambda UiLambda that nothing in the build constructs; the library itself never calls it here.
package d0

class c_2

class e_2 {
    fun a(scope: c_2, composer: androidx.compose.runtime.Composer, changed: Int) {
    }
}
