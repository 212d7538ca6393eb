package consumer

import model.ConsumedItem

/** Takes the items AudioEntityAction kind 1 hands it. */
interface ItemConsumer {
    fun accept(item: ConsumedItem)
}
