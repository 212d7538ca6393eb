// Stand-in for a library internal class reached only by ProviderFunction (merged lambda class); the library itself never calls it here.
package slots

/** Slots with a control word per eight of them (a byte below 128 marks a used slot). */
class SlotTable(val slots: Array<Any?>, val control: LongArray)
