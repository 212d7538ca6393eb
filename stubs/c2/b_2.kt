// Stand-in for Compose's Offset as compiled code boxes it (a: packed) and its statics, reached only by library kinds of merged lambda classes that nothing in the build constructs.
package c2

class b_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun b(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun e(first: Long, second: Long): Long = first - second

        @JvmStatic
        fun f(first: Long, second: Long): Long = first + second
    }
}
