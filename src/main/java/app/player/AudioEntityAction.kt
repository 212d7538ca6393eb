package app.player

import consumer.ItemConsumer
import model.ConsumedItem
import ru.torsalia.garraro.data.db.entity.AudioEntity
import app.viewmodel.AudioDetailViewModel2
import app.viewmodel.AudioListViewModel
import app.viewmodel.NavViewModel
import app.viewmodel.PlaylistViewModel
import app.viewmodel.QueueViewModel

/**
 * kind picks the receiver type and call; receiver and value must match that kind or the casts
 * throw ClassCastException. Every kind outside 0–4 goes to AudioListViewModel.
 */
class AudioEntityAction(private val kind: Int, private val receiver: Any) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (receiver as QueueViewModel).update(value as AudioEntity, false)
            1 -> (receiver as ItemConsumer).accept(value as ConsumedItem)
            2 -> (receiver as PlaylistViewModel).update(value as AudioEntity, false)
            3 -> (receiver as AudioDetailViewModel2).update(value as AudioEntity, false)
            4 -> (receiver as NavViewModel).update(value as AudioEntity, false)
            else -> (receiver as AudioListViewModel).update(value as AudioEntity, false)
        }
    }
}
