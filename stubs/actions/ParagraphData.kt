// Stand-in for a library internal class reached only by ProviderFunction (merged lambda class); the library itself never calls it here.
package actions

import layout.ScrollJob
import slots.SlotTable

/** A paragraph's scroll job, the table version it was laid out for, and its slots. */
class ParagraphData(val scrollJob: ScrollJob, val version: Int, val slotTable: SlotTable)
