/*
 * Adapts a ContentState to b0_2 for a lazy list. source supplies the item count, the interval for
 * an index and fallback keys, while pinned holds a window of cached keys plus an index lookup.
 * Interval-based members turn a global index into a local one by subtracting the interval start,
 * so start 20 and index 23 give 3.
 */
package app.data

import androidx.compose.runtime.Composable
import app.coroutines.l
import l0.b0_2
import l0.x_2

internal class LazyItemProvider(
    val scope: LazyListScope,
    val source: ContentState,
    val intervals: IntervalStore,
    val pinned: l,
) : b0_2 {
    override fun a(): Int = source.i().c

    override fun b(index: Int): Any? {
        // Keys near the visible range are cached; anything outside falls back to the content.
        val keys = pinned.e as Array<*>
        // With pinned.c at 10 and five keys, index 12 reads keys[2]. Index 9 or 15, or a null
        // entry in the window, falls back to source.j.
        val localIndex = index - pinned.c
        val key = if (localIndex >= 0 && localIndex < keys.size) keys[localIndex] else null
        return key ?: source.j(index)
    }

    override fun c(index: Int): Any? {
        val interval = source.c.g(index)
        val localIndex = index - interval.a
        return interval.c.type.invoke(localIndex)
    }

    @Composable
    override fun d(index: Int, key: Any?) {
        x_2.b(key, index, scope.r, {
            val interval = source.c.g(index)
            interval.c.item.invoke(intervals, index - interval.a)
        })
    }

    override fun e(value: Any?): Int {
        return pinned.i(value)
    }

    /**
     * Equality and hashCode use only source, so providers over the same content compare equal even
     * if pinned or intervals differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider) return false
        return source == other.source
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }

}
