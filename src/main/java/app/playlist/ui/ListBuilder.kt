/*
 * Either fills a lazy list scope or places a box's measured children, depending on which
 * constructor built it. Kinds 0 and 1 take the list scope as the argument and add items.size rows
 * through scope.k, with key and content-type lambdas built over the same items list. Kind 1 first
 * adds a ListHeaderContent header built from that list. Kind 2 takes a placement scope and places
 * each child with i0.l.b, using the box size and measure policy captured at construction.
 */
package app.playlist.ui

import android.content.Context
import app.common.StatelessLambda
import app.lambdas.IndexedItemLambda
import app.lambdas.ItemTypeLambda
import app.lists.PlaylistItemsContent
import app.stations.ListHeaderContent
import app.stations.ListItemsContent

/**
 * Single-argument lambdas; [kind] selects the body.
 * 0 and 1 fill a lazy column, 2 places the measured children of a box.
 */
class ListBuilder : dk.c_2 {
    /**
     * Set to 0, 1 or 2 by the constructor that runs; any value other than 0 and 1 takes the
     * placement branch.
     */
    val kind: Int
    val items: List<*>
    /**
     * header, onDelete, label, onPlay and extra are reused across kinds with different types. For
     * example, kind 2 keeps the placeables array in header and boxWidth in onDelete, and invoke
     * casts each field back for its kind.
     */
    val header: Any
    val onDelete: Any
    val label: Any
    val onPlay: Any
    val extra: Any

    /**
     * Declared first but sets kind 1; the overload taking a Context sets kind 0.
     */
    constructor(
        items: List<*>,
        header: dk.a_2,
        onDelete: dk.c_2,
        label: String,
        onPlay: dk.c_2,
        extra: dk.c_2
    ) {
        kind = 1
        this.items = items
        this.header = header
        this.onDelete = onDelete
        this.label = label
        this.onPlay = onPlay
        this.extra = extra
    }

    constructor(
        items: List<*>,
        header: u1.s_2,
        label: String,
        onDelete: dk.c_2,
        onPlay: dk.c_2,
        extra: Context
    ) {
        kind = 0
        this.items = items
        this.header = header
        this.label = label
        this.onDelete = onDelete
        this.onPlay = onPlay
        this.extra = extra
    }

    constructor(
        placeables: Array<t2.b1_2?>,
        measurables: List<*>,
        measureScope: t2.q0_2,
        boxWidth: kotlin.jvm.internal.u_2,
        boxHeight: kotlin.jvm.internal.u_2,
        measurePolicy: i0.n_2
    ) {
        kind = 2
        this.header = placeables
        this.items = measurables
        this.label = measureScope
        this.onDelete = boxWidth
        this.onPlay = boxHeight
        this.extra = measurePolicy
    }

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val selection = header as u1.s_2
                val label = this.label as String
                val onDelete = this.onDelete as dk.c_2
                val onPlay = this.onPlay as dk.c_2
                val context = extra as Context
                val scope = arg as k0.g_2
                // key, contentType and content all capture the one items list stored at
                // construction, and the row count is its size read during this call.
                val keySelector = StatelessLambda(1)
                val contentTypeSelector = StatelessLambda(2)
                val items = this.items
                val size = items.size
                val key = IndexedItemLambda(2, keySelector, items)
                val contentType = IndexedItemLambda(3, contentTypeSelector, items)
                val content = PlaylistItemsContent(items, selection, label, onDelete, onPlay, context)
                scope.k(size, key, contentType, r1.c_2(802480018, content, true))
            }

            1 -> {
                val header = this.header as dk.a_2
                val onDelete = this.onDelete as dk.c_2
                val label = this.label as String
                val onPlay = this.onPlay as dk.c_2
                val extra = this.extra as dk.c_2
                val scope = arg as k0.g_2
                val items = this.items
                // The header gets the items list as well, and is added through i0.u_2.e before
                // scope.k adds the rows.
                val headerContent = ListHeaderContent(items, header, onDelete)
                i0.u_2.e(scope, r1.c_2(-2108189701, headerContent, true))
                val keySelector = StatelessLambda(13)
                val size = items.size
                val key = IndexedItemLambda(6, keySelector, items)
                // Content types here come from ItemTypeLambda, while keys still use
                // IndexedItemLambda with StatelessLambda(13).
                val contentType = ItemTypeLambda(items, 4)
                val content = ListItemsContent(items, label, onPlay, extra)
                scope.k(size, key, contentType, r1.c_2(802480018, content, true))
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val placeables = header as Array<t2.b1_2?>
                val measureScope: t2.t_2 = label as t2.q0_2
                val boxWidth = onDelete as kotlin.jvm.internal.u_2
                val boxHeight = onPlay as kotlin.jvm.internal.u_2
                val measurePolicy = extra as i0.n_2
                val placementScope = arg as t2.a1_2
                // index walks placeables and items in step, so placeables[i] is placed with
                // items[i]. items must have at least as many entries as placeables, or
                // items[index] throws.
                var index = 0
                for (placeable in placeables) {
                    // Every child gets the same layoutDirection, boxWidth.b, boxHeight.b and
                    // measurePolicy.a; only the placeable and the measurable vary.
                    i0.l.b(
                        placementScope, placeable as t2.b1_2, items[index] as t2.n0_2,
                        measureScope.layoutDirection, boxWidth.b, boxHeight.b, measurePolicy.a
                    )
                    index++
                }
                return pj.b0_2.a
            }
        }
        // Kinds 0 and 1 reach this return after adding their rows.
        return pj.b0_2.a
    }
}
