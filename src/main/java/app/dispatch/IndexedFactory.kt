/*
 * Holds two ints and a b0_2. a builds a new b3_2 from them on each call and ignores its state
 * argument, and equality compares all three fields.
 */
package app.dispatch

class s2_2(
    @JvmField val a: Int,
    @JvmField val b: Int,
    @JvmField val c: b0_2
) : a0_2 {

    override fun a(state: t2_2): w2_2 {
        return b3_2(a, b, c)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is s2_2) return false
        return other.a == a
                && other.b == b
                && other.c == c
    }

    override fun hashCode(): Int {
        return ((a * 31) + c.hashCode()) * 31 + b
    }
}
