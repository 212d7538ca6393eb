/*
 * Walks a trie of nested 32-slot arrays in both directions. path holds the chain of nodes from the
 * root (path[0]) down to the leaf that holds the current element (path[height - 1]). Each step
 * refetches only the levels whose index segment changed.
 */
package app.immutable.trie

import java.util.NoSuchElementException

import app.util2.TrieIndexUtil

// Each trie level consumes 5 bits of the index, so a node holds up to 32 entries.
class TrieIterator<T>(
    root: Array<Any?>,
    startIndex: Int,
    endIndex: Int,
    private var height: Int,
) : TrieIteratorBase(startIndex, endIndex) {

    private var path: Array<Any?> = arrayOfNulls<Any?>(height)
    private var atEnd: Boolean

    init {
        val isAtEnd = startIndex == endIndex
        atEnd = isAtEnd
        path[0] = root
        // An empty range builds the path for startIndex - 1, so a following previous() finds that
        // element's leaf already in place.
        fillPath(startIndex - if (isAtEnd) 1 else 0, 1)
    }

    @Suppress("UNCHECKED_CAST")
    fun currentElement(): T {
        val node = path[height - 1] as Array<Any?>
        return node[currentIndex and 0x1f] as T
    }

    private fun fillPath(index: Int, fromHeight: Int) {
        var shift = (height - fromHeight) * 5
        var h = fromHeight
        while (h < height) {
            val parent = path[h - 1] as Array<Any?>
            val childIndex = TrieIndexUtil.indexSegment(index, shift)
            path[h] = parent[childIndex]
            shift -= 5
            h++
        }
    }

    /**
     * Counts the low 5-bit segments equal to fromIndex, which is 0 after an increment and 31 after
     * a decrement. Example: height 3 and index 31 → 32 give one zero segment and shift 5, so only
     * path[2] is refetched.
     */
    private fun rebuildPath(fromIndex: Int) {
        var shift = 0
        while (TrieIndexUtil.indexSegment(currentIndex, shift) == fromIndex) {
            shift += 5
        }
        if (shift > 0) {
            val fromHeight = height - 1 - (shift / 5)
            fillPath(currentIndex, fromHeight + 1)
        }
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        val current = currentElement()
        currentIndex++
        if (currentIndex == size) {
            atEnd = true
        } else {
            rebuildPath(0)
        }
        return current
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        currentIndex--
        if (atEnd) {
            atEnd = false
        } else {
            rebuildPath(31)
        }
        return currentElement()
    }
}
