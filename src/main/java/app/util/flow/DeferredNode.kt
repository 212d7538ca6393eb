/*
 * A child node retains its parent FlowNode from construction and, in tryFlush, hands its pending
 * owner chunk, stamp and ids over to that parent under lock. Both tryFlush and release end by
 * calling parentNode.releaseNotify. The shared notified flag keeps the second of those paths from
 * notifying the parent again.
 */
package app.util.flow

class DeferredNode(
    id: Long,
    ownerSet: SetBits,
    onAdd: (Int) -> Unit,
    onRemove: (Int) -> Unit,
    val parentNode: FlowNode,
) : FlowNode(id, ownerSet, onAdd, onRemove) {

    var notified = false

    init {
        parentNode.retain()
    }

    override fun release() {
        if (released) return
        super.release()
        if (!notified) {
            notified = true
            parentNode.releaseNotify()
        }
    }

    /** Moves the pending changes of this node into [parentNode]. */
    override fun tryFlush(): TryFlush {
        // A parent that has completed or been released cannot take the changes, so the node
        // reports itself cancelled without locking, completing or notifying.
        if (parentNode.isCompleted || parentNode.released) {
            return TryFlush.Cancelled(this)
        }

        val taken = owner
        val nodeId = lastId
        val ownerSnapshot = if (taken != null) ownerMap(parentNode.currentId(), this, parentNode.ownerSet()) else null

        synchronized(lock) {
            register(this)
            if (taken != null && taken.count != 0) {
                val next = resolve(parentNode.currentId(), taken, ownerSnapshot, parentNode.ownerSet())
                // Returning here leaves isCompleted false and skips releaseNotify.
                if (next != TryFlush.Done) return next
                val parentChunk = parentNode.nextOwner()
                if (parentChunk != null) {
                    parentChunk.merge(taken)
                } else {
                    parentNode.attach(taken)
                    owner = null
                }
            } else {
                cancel()
            }

            // A parent behind this node is moved forward first
            if (parentNode.currentId() < nodeId) parentNode.flushTo()

            parentNode.replaceOwner(parentNode.ownerSet().bump(nodeId).apply(version))
            parentNode.clearOwner(nodeId)

            val oMap = parentNode.ids
            val assigned = stamp
            // Resetting stamp to -1 means the stamp is handed over once, and a negative stamp adds
            // nothing to the parent.
            stamp = -1
            if (assigned >= 0) parentNode.ids = oMap + assigned

            parentNode.detach(version)

            val ownIds = ids
            if (ownIds.isNotEmpty()) {
                val pNodeIds = parentNode.ids
                // When the parent has no ids, the node's own collection is assigned directly
                // instead of being concatenated.
                parentNode.ids = if (pNodeIds.isNotEmpty()) pNodeIds + ownIds else ownIds
            }
        }

        isCompleted = true
        if (!notified) {
            notified = true
            parentNode.releaseNotify()
        }
        return TryFlush.Done
    }
}
