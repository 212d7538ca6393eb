package z9

/** TextUnit packing: [h] packs a value with its unit type (0x1_0000_0000 = sp, 0x2_0000_0000 = em). */
object a_2 {
    @JvmStatic
    fun h(value: Float, unitType: Long): Long = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
