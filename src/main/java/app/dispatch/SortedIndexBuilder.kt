/*
 * Builds an a3_2 from the map in s0_2. It walks the map's occupied slots, collects every key into
 * an int list, and maps each key to a z2_2 made from the state's lookup of the entry's a plus its
 * b. Keys 0 and source.a are added when map.a reports them missing. The list is then sorted and
 * returned with the index map and source.a.
 */
package app.dispatch

class t0_2(
    @JvmField val a: s0_2,
) : a0_2 {

    override fun a(pointerEventHandlerState: t2_2): a3_2 {
        val source = a
        val map = source.b

        val sortedKeys = x.u_2(map.e + 2)
        val keysToIndicies = x.v_2<z2_2>(map.e)

        val keys = map.b
        val values = map.c

        val metadata = map.a
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]

            // skip a group when every control byte has only its high bit set
            val totalBits = 0x8080808080808080u.toLong()
            val probeBits = (slot.inv() shl 7) and slot
            if ((probeBits and totalBits) == totalBits) {
                continue
            }

            // only 7 control bytes are read from the last group
            val maximum = 8 - ((i - lastIndex).inv() ushr 31)

            for (j in 0 until maximum) {
                // A slot counts only when its low byte is below 128. Its index is group * 8 + byte
                // position, e.g. group 2 and byte 3 give 19.
                if ((slot and 0xFFL) < 128L) {
                    val arrayIndex = (i shl 3) + j

                    val key = keys[arrayIndex]
                    val event = values[arrayIndex] as r0_2

                    sortedKeys.a(key)
                    keysToIndicies.h(key, z2_2(pointerEventHandlerState.a.invoke(event.a) as u_2, event.b))
                }

                // move on to the next control byte
                slot = slot shr 8
            }
        }

        // insert key 0 at the front of the list
        if (!map.a(0)) {
            val size = sortedKeys.b
            if (size < 0) {
                y.a_2.d("Index must be between 0 and size")
                throw NullPointerException()
            }
            // Space is ensured first, then existing keys shift one place right so 0 can be written
            // at the front; the count b grows only after that.
            sortedKeys.b(size + 1)
            val content = sortedKeys.a
            val currentSize = sortedKeys.b
            if (currentSize != 0) {
                qj.n_2.h(1, 0, currentSize, content, content)
            }
            content[0] = 0
            sortedKeys.b++
        }

        if (!map.a(source.a)) {
            sortedKeys.a(source.a)
        }

        if (sortedKeys.b != 0) {
            val feed = sortedKeys.a
            // Sorts only the used part of the backing array, up to the count b, so spare capacity
            // is left out.
            feed.sort(0, sortedKeys.b)
        }

        return a3_2(sortedKeys, keysToIndicies, source.a, d0_2.d)
    }
}
