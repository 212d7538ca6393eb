// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.unit

/** Packed text units: the type in bits 32..39, the float value in the low 32 bits. */
object TextUnits {
    fun typeOf(packed: Long): Long = packed and 0xFF00000000L
    fun valueOf(packed: Long): Float = java.lang.Float.intBitsToFloat(packed.toInt())
}
