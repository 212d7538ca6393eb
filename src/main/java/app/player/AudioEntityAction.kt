/*
 * Routes one value to an add or accept call on a receiver picked by kind. Kind 1 hands a
 * ConsumedItem to an ItemConsumer. Kinds 0, 2, 3 and 4, and any other kind, cast the receiver to a
 * view model and pass it the value as an AudioEntity.
 */
package app.player

import consumer.ItemConsumer
import model.ConsumedItem
import ru.torsalia.garraro.data.db.entity.AudioEntity
import app.viewmodel.AudioDetailViewModel2
import app.viewmodel.AudioListViewModel
import app.viewmodel.NavViewModel
import app.viewmodel.PlaylistViewModel
import app.viewmodel.QueueViewModel

class AudioEntityAction(private val kind: Int, private val receiver: Any) : Function1<Any?, Unit> {
    /**
     * Only kind and receiver are kept; the other arguments are discarded.
     */
    constructor(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) : this(kind, receiver)

    /**
     * A receiver or value of the wrong type for the kind throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (receiver as QueueViewModel).add(value as AudioEntity)
            1 -> (receiver as ItemConsumer).accept(value as ConsumedItem)
            2 -> (receiver as PlaylistViewModel).add(value as AudioEntity)
            3 -> (receiver as AudioDetailViewModel2).add(value as AudioEntity)
            4 -> (receiver as NavViewModel).add(value as AudioEntity)
            else -> (receiver as AudioListViewModel).add(value as AudioEntity)
        }
    }
}
