// Stand-in for a library internal class reached only by LazyFactory (merged lambda class); the library itself never calls it here.
package t1

/** A saveable holder: b its saver, e its value. */
class a_2 {
    @JvmField
    var b: Saver = Saver()

    @JvmField
    var e: Any? = null

    class Saver {
        fun e(holder: a_2, value: Any): Any? = value
    }
}
