package app.util.flow

/**
 * Yields the ids held by [owner]: the listed [SetBits.words] first, then every set bit of the
 * lower word and of the upper word, counted from [SetBits.offset].
 */
fun collectSetBits(owner: SetBits): Sequence<Long> = sequence {
    // Listed words are yielded as ids themselves, not scanned as bits.
    val words = owner.words
    if (words != null) {
        for (word in words) {
            yield(word)
        }
    }
    if (owner.lowerBits != 0L) {
        for (i in 0 until 64) {
            // For example, lowerBits 0b101 with offset 10 yields 10 and 12.
            if (owner.lowerBits and (1L shl i) != 0L) yield(owner.offset + i)
        }
    }
    if (owner.upperBits != 0L) {
        for (i in 0 until 64) {
            // The upper word covers offset+64 through offset+127.
            if (owner.upperBits and (1L shl i) != 0L) yield(owner.offset + i + 64)
        }
    }
}
