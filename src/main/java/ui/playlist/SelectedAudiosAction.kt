/*
 * Resolves selected audio ids to the matching AudioEntity objects and hands them to a callback.
 * The second constructor fixes kind 2, which selects per-audio delivery.
 */
package ui.playlist

import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * Collects the audios whose ids are in [selected] and passes them to [onResult]:
 * as one list for kinds 0 and 1, one by one otherwise. The selection is cleared afterwards.
 */
class SelectedAudiosAction : () -> Any? {
    @JvmField val kind: Int
    @JvmField val onResult: (Any?) -> Any?
    @JvmField val audios: List<AudioEntity>
    @JvmField val selected: MutableList<Number>

    constructor(
        onResult: (Any?) -> Any?,
        audios: List<AudioEntity>,
        selected: MutableList<Number>,
        kind: Int,
    ) {
        this.kind = kind
        this.onResult = onResult
        this.audios = audios
        this.selected = selected
    }

    constructor(audios: List<AudioEntity>, selected: MutableList<Number>, onResult: (Any?) -> Any?) {
        kind = 2
        this.audios = audios
        this.selected = selected
        this.onResult = onResult
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val found = ArrayList<AudioEntity>()
                // Each id is looked up by a linear scan, so work grows with selected times audios.
                // Unmatched ids are skipped and repeated ids yield repeated entries. Selected ids
                // 3, 7, 9 with audios 3 and 9 give audio 3, then audio 9.
                for (number in selected) {
                    // toInt keeps only the low bits of wider numbers, so a Long id beyond Int
                    // range wraps before comparison.
                    val id = number.toInt()
                    val audio = audios.firstOrNull { it.id == id }
                    if (audio != null) {
                        found.add(audio)
                    }
                }
                onResult.invoke(found)
                // Clearing happens only after onResult returns; if it throws, the selection stays
                // as it was.
                selected.clear()
            }

            1 -> {
                val found = ArrayList<AudioEntity>()
                for (number in selected) {
                    val id = number.toInt()
                    val audio = audios.firstOrNull { it.id == id }
                    if (audio != null) {
                        found.add(audio)
                    }
                }
                onResult.invoke(found)
                selected.clear()
            }

            else -> {
                val found = ArrayList<AudioEntity>()
                for (number in selected) {
                    val id = number.toInt()
                    val audio = audios.firstOrNull { it.id == id }
                    if (audio != null) {
                        found.add(audio)
                    }
                }
                // All audios are collected before the first callback, so onResult sees them in
                // selection order.
                for (audio in found) {
                    onResult.invoke(audio)
                }
                selected.clear()
            }
        }
        return Unit
    }
}
