/*
 * Fills a lazy list scope by passing its k method the item count, a key function, an IndexedLambda
 * over the same list, and a CommunityItemContent built with the same mode. This way keys and rows
 * read the same indices. Mode 0 keys each CountryEntity by its code; any other mode keys each
 * CommunityEntity by its id.
 */
package app.radio2

import app.ui.wrappers.ArgLambda
import app.ui.wrappers.IndexedLambda
import k0.k
import ru.torsalia.garraro.data.db.entity.CommunityEntity

class ListItemsBuilder(
    private val items: List<*>,
    private val itemContent: (Any?) -> Any?,
    private val mode: Int,
) : (Any?) -> Any? {
    /**
     * p1 must be a k0.g_2 or the cast throws, and the result is always Unit.
     */
    override fun invoke(p1: Any?): Any? {
        val lazyListScope = p1 as k0.g_2
        when (mode) {
            0 -> lazyListScope.k(
                items.size,
                ArgLambda(5, { country: Any? -> (country as CountryEntity).code }, items),
                IndexedLambda(items, 3),
                r1.c_2(802480018, CommunityItemContent(items, itemContent, 0), true)
            )

            else -> lazyListScope.k(
                items.size,
                ArgLambda(17, { community: Any? -> (community as CommunityEntity).id }, items),
                IndexedLambda(items, 7),
                r1.c_2(802480018, CommunityItemContent(items, itemContent, 1), true)
            )
        }
        return Unit
    }
}
