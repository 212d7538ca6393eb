// Stand-in for a library internal class reached only by LazyFactory (merged lambda class); the library itself never calls it here.
package u1

/** One observed scope map: a its change callback, g its set of invalidated values. */
class t_2 {
    @JvmField
    var a: (Any?) -> Unit = {}

    @JvmField
    val g = Invalidated()

    /** a the metadata words, b the elements; b() clears the set. */
    class Invalidated {
        @JvmField
        var a: LongArray = LongArray(1)

        @JvmField
        var b: Array<Any?> = arrayOfNulls(8)

        fun b() {
        }
    }
}
