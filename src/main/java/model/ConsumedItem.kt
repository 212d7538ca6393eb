package model

/** An item an ItemConsumer takes (AudioEntityAction kind 1). */
interface ConsumedItem
