// JobSupport's child handles and node list are internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import app.binding.BinderTask
import app.checks.Preconditions
import app.collections.ArrayVector
import app.drag.DragTracker
import app.focus.FocusActions
import app.focus.FocusCallbacks
import app.focus.FocusTarget
import app.focusutil.FocusUtils
import app.geometry.PackedOffset
import app.gestures.TapGestures
import app.ipc.ServiceBinder
import app.function.DragState
import app.pointer.PointerChange
import app.pointer.PointerPass
import app.pointer.PointerScope
import app.pointer.PointerUtils
import app.stylus.HandwritingNode
import app.ui.UiNode
import app.ui.node.DelegatingUiNode
import app.ui.node.NodeTraversal
import kotlinx.coroutines.ChildHandleNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.launch

/**
 * Runs one of five pointer or job routines as a suspending lambda, picked by the variant that the
 * constructor sets. The routines are: routing a selection gesture to mouse or touch handling,
 * starting and ending a binder task on pointer events, recording the offset between a down and its
 * up, yielding the child jobs of a job into a sequence, and detecting a stylus stroke that focuses
 * a handwriting node and takes over the pointer. Each constructor fills only the fields its branch
 * reads. The invoke method casts the receiver and those fields to the types that branch expects,
 * so a receiver or field of another type fails with a ClassCastException.
 */
class SuspendTask : suspend (Any?) -> Unit {
    /**
     * Chooses the branch in invoke: 0, 1, 2 and 3 have their own branches, and any other value
     * runs the handwriting branch.
     */
    private val variant: Int
    /**
     * Read only by variant 0, and always null for the other constructors.
     */
    private val owner: Any?
    private val scope: Any?
    private val captured: Any?

    constructor(owner: Animatable2, holder: LayoutCoordinatesHolder, dragState: DragState) {
        variant = 0
        this.owner = owner
        scope = holder
        captured = dragState
    }

    /**
     * Leaves owner and scope null, so it only fits the branches that read nothing but captured: 2,
     * 3 and the handwriting branch.
     */
    constructor(captured: Any, variant: Int) {
        this.variant = variant
        owner = null
        scope = null
        this.captured = captured
    }

    /**
     * Builds variant 1, which launches work into the given scope and calls the binder.
     */
    constructor(scope: CoroutineScope, binder: ServiceBinder) {
        variant = 1
        owner = null
        this.scope = scope
        captured = binder
    }

    /**
     * The receiver is a SequenceScope<Job> for variant 3 and a PointerScope for every other
     * variant.
     */
    override suspend fun invoke(receiver: Any?) {
        when (variant) {
            0 -> {
                val pointerScope = receiver as PointerScope
                val event = SelectionGestures.awaitDown(pointerScope)
                // precision pointer with a primary button (mask 0x21) pressed and no change consumed yet
                if (SelectionGestures.isPrecisionPointer(event) && (event.buttons and 0x21) != 0 &&
                    event.changes.all { !it.isConsumed }
                ) {
                    // A mouse-style press with a primary button goes to the mouse handler, which
                    // uses the owner and holder instead of the drag state.
                    SelectionGestures.handleMouseGesture(
                        pointerScope,
                        owner as Animatable2,
                        scope as LayoutCoordinatesHolder,
                        event
                    )
                    return
                }
                // A precision pointer that fails the button or consumption test is dropped, so
                // only non-precision pointers reach the touch handler below.
                if (SelectionGestures.isPrecisionPointer(event)) {
                    return
                }
                SelectionGestures.handleTouchGesture(pointerScope, captured as DragState, event)
            }
            1 -> {
                val pointerScope = receiver as PointerScope
                val binder = captured as ServiceBinder
                val pass = PointerPass.Main
                // There is no exit condition, so this loop runs until the coroutine that awaits
                // events is cancelled.
                while (true) {
                    // Only the first change of each event is checked for the pointer type.
                    val event = pointerScope.awaitEvent(pass)
                    // pointer type 2: event type 4 starts the binder task, 5 ends it
                    if (event.changes[0].type == 2) {
                        val type = event.type
                        // Each type-4 event launches its own BinderTask, so repeated type-4 events
                        // without a type 5 in between start several tasks.
                        if (type == 4) {
                            (scope as CoroutineScope).launch(block = BinderTask(binder, null, 1))
                        } else if (type == 5) {
                            binder.onExit()
                        }
                    }
                }
            }
            2 -> {
                val pointerScope = receiver as PointerScope
                val tracker = captured as DragTracker
                val down = TapGestures.awaitFirstDown(pointerScope, false, PointerPass.Initial)
                // Resetting the offset to zero at each new down keeps a previous gesture's offset
                // from lingering while this one is in progress.
                tracker.offset.value = PackedOffset(0L)
                var up: PointerChange? = null
                // wait for an event in which every pointer has gone up
                while (up == null) {
                    val event = pointerScope.awaitEvent(PointerPass.Initial)
                    if (event.changes.all { PointerUtils.changedToUp(it) }) {
                        // The first change of the all-up event stands for the gesture's end.
                        up = event.changes[0]
                    }
                }
                // The stored result is the up position minus the down position, as computed by
                // PackedOffset.minus.
                val offset = PackedOffset.minus(up.position, down.position)
                tracker.offset.value = PackedOffset(offset)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val sequence = receiver as SequenceScope<Job>
                // The parent job whose children are enumerated.
                val job = captured as JobSupport
                val state = job.state
                // A job with a single child can hold that child's handle directly as its state, so
                // that one job is all there is to yield.
                if (state is ChildHandleNode) {
                    sequence.yield(state.childJob)
                    return
                }
                // A job that is no longer incomplete has no children to report, so nothing is
                // yielded.
                if (state !is Incomplete) {
                    return
                }
                // An incomplete job with no handler list has no children.
                val list = state.list ?: return
                // The list is circular, with the list object itself as the head, so the walk ends
                // when it comes back around to the list.
                var node = list.next as LockFreeLinkedListNode
                // yield the job of every child handle in the list
                while (node != list) {
                    if (node is ChildHandleNode) {
                        sequence.yield(node.childJob)
                    }
                    // Nodes that are not child handles, such as other completion handlers, are
                    // skipped.
                    node = node.nextNode
                }
            }
            else -> {
                val pointerScope = receiver as PointerScope
                val handwritingNode = captured as HandwritingNode
                val down = TapGestures.awaitFirstDown(pointerScope, true, PointerPass.Initial)
                val type = down.type
                val position = down.position
                // Only pointer types 3 and 4 go on, and any other type returns without consuming
                // anything.
                if (type != 3 && type != 4) {
                    return
                }
                // The position packs the x float bits in the high 32 bits and the y float bits in
                // the low 32. The host size packs the width and height as ints the same way, so a
                // 100 by 50 host accepts x in [0, 100) and y in [0, 50).
                val xBits = (position shr 32).toInt()
                val yBits = (position and 0xffffffffL).toInt()
                // whether the down position lies inside the scope's bounds
                val inBounds = Float.fromBits(xBits) >= 0.0f &&
                    Float.fromBits(xBits) < (pointerScope.host.size shr 32).toInt() &&
                    Float.fromBits(yBits) >= 0.0f &&
                    Float.fromBits(yBits) < (0xffffffffL and pointerScope.host.size).toInt()
                // An unfocused node that was touched outside its bounds listens in the Main pass,
                // and any other case listens in the Initial pass.
                val pass = if (!handwritingNode.isFocused && !inBounds) {
                    PointerPass.Main
                } else {
                    PointerPass.Initial
                }
                // Ends non-null only when the same pointer, still pressed and not consumed, moves
                // past the touch slop within the timeout.
                var change: PointerChange? = null
                while (true) {
                    val event = pointerScope.awaitEvent(pass)
                    change = event.changes.firstOrNull {
                        !it.isConsumed && PointerUtils.idsEqual(it.id, down.id) && it.pressed
                    }
                    // Gives up if the pointer is gone, consumed or lifted, or if the press has
                    // lasted the timeout, or if the event classification is 2. With a 500 ms
                    // timeout and a down at 1000, a change at 1500 gives 500, which is at least
                    // 500, so it aborts.
                    if (change == null ||
                        change.uptimeMillis - down.uptimeMillis >= pointerScope.viewConfig.timeoutMillis ||
                        event.classification == 2
                    ) {
                        change = null
                        break
                    }
                    // keep waiting until the pointer has moved beyond the touch slop
                    if (PackedOffset.distance(PackedOffset.minus(change.position, down.position)) >
                        pointerScope.viewConfig.touchSlop
                    ) {
                        break
                    }
                }
                if (change == null) {
                    return
                }
                // Focus is requested only when the node is not already focused.
                if (!handwritingNode.isFocused) {
                    val callback = FocusCallbacks.DEFAULT
                    // The search first walks the node itself and its focus-kind delegates, then
                    // falls back to a depth-first walk of its children.
                    var current: UiNode? = handwritingNode.node
                    // Holds the extra delegates when a node has more than one focus-kind delegate,
                    // so each is visited later.
                    var pending: ArrayVector? = null
                    // request focus on the first focus target (kind bit 0x400) of the node itself or of its children
                    search@ while (true) {
                        val candidate = current
                        if (candidate == null) {
                            // Throws rather than walking the children of a detached node.
                            if (!handwritingNode.node.isAttached) {
                                Preconditions.throwIllegalState("visitChildren called on an unattached node")
                            }
                            val stack = ArrayVector(arrayOfNulls<UiNode>(16))
                            val root = handwritingNode.node
                            val firstChild = root.child
                            if (firstChild == null) {
                                NodeTraversal.addChildren(stack, root)
                            } else {
                                stack.add(firstChild)
                            }
                            children@ while (true) {
                                var index = stack.size
                                if (index == 0) {
                                    break@search
                                }
                                // Pops the last entry, which makes the walk depth-first.
                                index--
                                val popped = stack.removeAt(index) as UiNode
                                // If the popped node's childKindSet lacks the focus bit, its own
                                // chain is not scanned and only its children are pushed.
                                if ((popped.childKindSet and 0x400) == 0) {
                                    NodeTraversal.addChildren(stack, popped)
                                    continue@children
                                }
                                // Walks down the child chain until it reaches a node with the
                                // focus kind bit.
                                var next: UiNode? = popped
                                while (next != null) {
                                    if ((next.kindSet and 0x400) != 0) {
                                        var delegates: ArrayVector? = null
                                        while (next != null) {
                                            if (next is FocusTarget) {
                                                // A target that already has focus is refreshed
                                                // rather than asked to take focus again.
                                                if (next.focusState.hasFocus) {
                                                    FocusUtils.refreshFocus(next)
                                                    break@search
                                                }
                                                // The first target found receives the request, and
                                                // the search stops whether or not focus is granted.
                                                FocusActions.requestFocus(next, 7, callback)
                                                break@search
                                            }
                                            // Counts the delegates that carry the focus bit. A
                                            // single one is followed directly, while two or more
                                            // are all pushed onto the stack. For delegates A (bit
                                            // set), B (not set) and C (bit set), next becomes A,
                                            // then the second match moves A and C onto the stack
                                            // and clears next.
                                            if ((next.kindSet and 0x400) != 0 && next is DelegatingUiNode) {
                                                var delegate = next.firstDelegate
                                                var count = 0
                                                while (delegate != null) {
                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                        if (++count == 1) {
                                                            next = delegate
                                                        } else {
                                                            if (delegates == null) {
                                                                delegates = ArrayVector(arrayOfNulls<UiNode>(16))
                                                            }
                                                            // When a second match appears, the first match held
                                                            // in next is moved to the stack, so both stay
                                                            // pending.
                                                            if (next != null) {
                                                                delegates.add(next)
                                                                next = null
                                                            }
                                                            delegates.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.child
                                                }
                                                if (count == 1) {
                                                    continue
                                                }
                                            }
                                            // Takes the next pending delegate from the stack, and
                                            // leaving the loop with null moves on to the next
                                            // traversal entry.
                                            next = NodeTraversal.pop(delegates)
                                        }
                                        continue@children
                                    }
                                    // Nodes without the focus bit are passed over along the child
                                    // chain.
                                    next = next.child
                                }
                            }
                        } else {
                            if (candidate is FocusTarget) {
                                if (candidate.focusState.hasFocus) {
                                    FocusUtils.refreshFocus(candidate)
                                    break@search
                                }
                                FocusActions.requestFocus(candidate, 7, callback)
                                break@search
                            }
                            // Applies the same delegate expansion as the child walk, using current
                            // and pending in place of next and delegates.
                            if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingUiNode) {
                                var delegate = candidate.firstDelegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (pending == null) {
                                                pending = ArrayVector(arrayOfNulls<UiNode>(16))
                                            }
                                            if (current != null) {
                                                pending.add(current)
                                                current = null
                                            }
                                            pending.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue@search
                                }
                            }
                            // After a non-target node is checked, the search continues with the
                            // next pending delegate from the stack.
                            current = NodeTraversal.pop(pending)
                        }
                    }
                }
                // The trigger fires after focus is handled and before the change is consumed.
                handwritingNode.onTrigger.invoke()
                // Consuming the change that crossed the slop makes other handlers, which skip
                // consumed changes, ignore this stroke.
                change.consume()
                // consume the rest of this pointer's changes until it is gone
                while (true) {
                    // Keeps consuming each later change of the same pointer while it stays
                    // pressed, and returns once it is lifted, missing or already consumed.
                    val event = pointerScope.awaitEvent(PointerPass.Initial)
                    val next = event.changes.firstOrNull {
                        !it.isConsumed && PointerUtils.idsEqual(it.id, down.id) && it.pressed
                    } ?: return
                    next.consume()
                }
            }
        }
    }
}
