/*
 * Draws a vertical scrollbar for a lazy list and walks composition group tables. AnimatedPanel
 * measures its own height and derives a LazyListScrollbarModel from the list state and that
 * height. It turns thumb drags into list scrolls scaled by the ratio of scrollable length to track
 * length, and shows ContentPanel only while the list scrolls or the thumb is dragged. ContentPanel
 * sizes and places the thumb and reports drag start, drag stop and taps through callbacks. The
 * GroupReader and GroupCursor extensions climb parent links to the root, recording anchors into a
 * GroupTraceBuilder, or scan a group range for a matching ParentHolder slot.
 */
package app.util2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.core.TraceCollector
import app.runtime.CompositionParent
import app.runtime.GroupCursor
import app.runtime.GroupReader
import app.runtime.ParentHolder
import app.runtime.RuntimeMarkers
import app.scrollbar.LazyListScrollbarModel
import app.scrollbar.ScrollbarBehavior
import app.scrollbar.ScrollbarDefaults
import app.scrollbar.ScrollbarStyle
import app.trace.GroupTraceBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Scrollbar composables and helpers that walk composition groups. */
object ComposeLayouts {
    /** Draggable scrollbar thumb sized and placed from the given model. */
    @Composable
    public fun ContentPanel(
        state: LazyListScrollbarModel,
        style: ScrollbarStyle,
        onDrag: () -> Unit,
        onTap: () -> Unit,
        orientation: DraggableState,
        onScroll: (Offset) -> Unit,
    ) {
        val density = LocalDensity.current
        val haptics = LocalHapticFeedback.current

        // Height and vertical offset come from the model in pixels and are converted to dp, so the
        // thumb is positioned by offset inside the container rather than by layout order.
        val scrollbarModifier = Modifier
            .width(style.thumbWidth)
            .height(with(density) { state.thumbLength.toDp() })
            .offset(y = with(density) { state.thumbOffset.toDp() })

        // haptic feedback when a drag starts and when it stops
        val onDragStarted =
            remember<suspend CoroutineScope.(Offset) -> Unit>(haptics) {
                {
                    haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                    // In AnimatedPanel onDrag sets isDragging, which keeps the bar visible for the
                    // whole drag and not only while scroll events arrive.
                    onDrag()
                }
            }
        // Both drag lambdas are remembered with haptics as their only key, so the same instances
        // are handed to draggable across recompositions.
        val onDragStopped =
            remember<suspend CoroutineScope.(Float) -> Unit>(haptics) {
                {
                    haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                    onTap()
                }
            }
        // Only vertical deltas reach the supplied DraggableState; that state decides how far the
        // list moves for each pixel of thumb movement.
        val dragModifier = scrollbarModifier.draggable(
            state = orientation,
            orientation = Orientation.Vertical,
            onDragStarted = onDragStarted,
            onDragStopped = onDragStopped,
        )

        // taps on the thumb are forwarded with their position
        val scrollbarInputHandler =
            remember(haptics, onScroll) {
                PointerInputEventHandler {
                    // detectTapGestures reports the offset in the thumb's own coordinates, so
                    // onScroll receives a position relative to the thumb, not the track.
                    detectTapGestures { offset ->
                        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                        onScroll(offset)
                    }
                }
            }

        Surface(
            modifier = dragModifier.pointerInput(Unit, scrollbarInputHandler),
            shape = RoundedCornerShape(style.thumbCornerRadius),
            color = MaterialTheme.colorScheme.secondaryContainer,
            tonalElevation = style.tonalElevation,
            shadowElevation = style.shadowElevation,
        ) {
            // The Spacer only gives the Surface thumb-wide content; the thumb's height comes from
            // the modifier chain built from thumbLength.
            Spacer(Modifier.width(style.thumbWidth))
        }
    }

    /** Scrollbar for a lazy list that fades in while scrolling or dragging. */
    @Composable
    public fun AnimatedPanel(
        state: LazyListState,
        modifier: Modifier,
        style: ScrollbarStyle = ScrollbarDefaults.style,
        behavior: ScrollbarBehavior = ScrollbarDefaults.behavior,
    ) {
        val scope = rememberCoroutineScope()
        val density = LocalDensity.current
        val isDragging = remember { mutableStateOf(false) }
        // The height starts at 0 and is filled in only by onSizeChanged, so the first model is
        // built before the container has been measured.
        val containerHeight = remember { mutableFloatStateOf(0.0f) }
        // derivedStateOf makes readers recompose only when the combined answer flips, not on every
        // change of scroll position.
        val canScroll = remember { derivedStateOf { state.canScrollForward || state.canScrollBackward } }
        val layoutInfo = state.layoutInfo
        // The keys rebuild the model when the layout info, measured height or minimum thumb length
        // change.
        val scrollbarModel =
            remember(layoutInfo, containerHeight.floatValue, style.minThumbLength) {
                derivedStateOf {
                    LazyListScrollbarModel(state, density, containerHeight.floatValue, style)
                }
            }
        // how far the list scrolls for one pixel of thumb movement
        val scrollRatio =
            remember(scrollbarModel.value.scrollableLength, scrollbarModel.value.trackLength) {
                // For example, a scrollable length of 3000 px over a 600 px track gives 5, so
                // moving the thumb 10 px scrolls the list 50 px.
                derivedStateOf {
                    scrollbarModel.value.scrollableLength / scrollbarModel.value.trackLength
                }
            }
        // Each drag delta launches its own coroutine in the composition scope, because scrollBy
        // suspends and the DraggableState callback does not.
        val draggableState = rememberDraggableState { delta ->
            scope.launch { state.scrollBy(delta * scrollRatio.value) }
        }

        // onSizeChanged writes the measured pixel height into containerHeight, which rekeys the
        // model above.
        Box(
            modifier = modifier
                .fillMaxHeight()
                .width(style.containerWidth)
                .onSizeChanged { containerHeight.floatValue = it.height.toFloat() }
        ) {
            // The bar is hidden whenever the list cannot scroll either way. Entry fades and
            // expands from the end edge over 150 ms; exit waits 1500 ms, then fades and shrinks
            // over 300 ms.
            AnimatedVisibility(
                visible = (state.isScrollInProgress || isDragging.value) && canScroll.value,
                modifier = Modifier.fillMaxSize(),
                enter = fadeIn(tween(150)) + expandHorizontally(tween(150), Alignment.End),
                exit = fadeOut(tween(300, 1500)) + shrinkHorizontally(tween(300, 1500), Alignment.End),
            ) {
                ContentPanel(
                    state = scrollbarModel.value,
                    style = style,
                    onDrag = { isDragging.value = true },
                    onTap = { isDragging.value = false },
                    orientation = draggableState,
                    onScroll = { },
                )
            }
        }
    }

    /** Collects the anchors from [group] up to the root, each paired with its child entry. */
    public fun GroupReader.collectNodes(
        child: Int?,
        group: Int,
        parentGroup: Int?,
    ): List<Any?> {
        // A closed reader or an empty group table yields an empty list before any builder is
        // created.
        if (closed || groupCount() == 0) return emptyList()

        val builder: TraceCollector = GroupTraceBuilder(this)
        // The first parent is parentGroup when given, else the reader's own parent when it is not
        // negative, else parentOf looked up in groups for group.
        var parentIndex = parentGroup ?: this.parent.let { if (it < 0) parentOf(groups, group) else it }
        // Without a child, the first value is the current slot position relative to the group's
        // first slot, plus the offset recorded in slotInfo for that group, or 0 when none is
        // recorded.
        var current: Any? = child
            ?: (currentSlot - slotIndex(groups, groupAddress(group)) + (slotInfo?.get(group)?.offset ?: 0))

        // Each pass records a group's anchor with the value from the level below, then climbs one
        // level. If group 7 has parent 3, 3 has parent 0 and 0 has parent -1, the entries are
        // (anchor(7), child), (anchor(3), groupIdentity(7)) and (anchor(0), groupIdentity(3)).
        var index = group
        while (index >= 0) {
            builder.add(anchor(index), current)
            current = groupIdentity(index)
            index = parentIndex
            // The guard keeps parentOf from being called with a negative index once the root is
            // reached; index then turns negative and the loop ends.
            if (parentIndex >= 0) {
                parentIndex = parentOf(groups, parentIndex)
            }
        }
        return builder.frames
    }

    /** Resource dimension converted from pixels to dp. */
    @Composable
    public fun Int.pxToDp(): Dp {
        // getDimension returns pixels for the resource id held by the receiver, and dividing by
        // density gives dp; for example, 48 px at density 3.0 becomes 16.dp.
        val density = LocalDensity.current
        val resources = LocalResources.current
        return (resources.getDimension(this) / density.density).dp
    }

    /** Finds the group between [aIndex] and [until] that holds [key] as its composition parent. */
    public fun GroupCursor.findGroupByKey(
        key: CompositionParent,
        aIndex: Int,
        until: Int
    ): Int? {
        val groups = groups
        var index = aIndex
        // The scan steps over each sibling's whole subtree at once using its size, and descends
        // only into groups that contain a mark.
        while (index < until) {
            // each group takes five ints, the fourth of which is the group size
            val nextChild = groups[index * 5 + 3] + index
            // Slot 0 is read only from groups with an object key, group key 206 and
            // RuntimeMarkers.reference as that object key; a slot of any other type fails the as?
            // cast and is passed over.
            if (hasObjectKey(index) && groupKey(index) == 206 && objectKey(groups, index) == RuntimeMarkers.reference) {
                val holder = slot(index, 0) as? ParentHolder
                if (holder != null && holder.parent == key) return index
            }
            if (containsMark(index)) {
                // The recursion covers only this group's children, from index + 1 to the group's
                // end. A hit is returned at once; null lets the scan continue with the next
                // sibling.
                findGroupByKey(key, index + 1, nextChild)?.let { return it }
            }
            // For example, a group at 0 with size 4 moves the scan straight to group 4.
            index = nextChild
        }
        // null also results when aIndex is not below until.
        return null
    }

    /** Collects the anchors from [index] up to the root, each paired with the previous anchor. */
    public fun GroupCursor.findParents(index: Int, aIndex: Int?): ArrayList<Any?> {
        val builder: TraceCollector = GroupTraceBuilder(this)
        var parentIndex = parentOf(index)
        var currentAnchor = anchor(index)

        var currentIndex = index
        var current: Any? = aIndex
        // Each entry pairs a group's anchor with the anchor of the group the walk came up from;
        // the starting group is paired with aIndex instead.
        while (currentIndex >= 0) {
            builder.add(table.anchorOf(currentIndex), current)
            if (parentIndex >= 0) {
                val next = anchor(parentIndex)
                val nextParent = parentOf(parentIndex)
                current = currentAnchor
                currentAnchor = next
                currentIndex = parentIndex
                parentIndex = nextParent
            } else {
                // At the root parentIndex is negative, so copying it into currentIndex ends the
                // loop right after the root's entry.
                currentIndex = parentIndex
                current = currentAnchor
            }
        }
        return builder.frames
    }

}
