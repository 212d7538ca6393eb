package selection

import ru.torsalia.garraro.data.db.entity.AudioEntity

/** Selects every audio of the list ([kind] 2, the selection toolbar's select-all): the ids not yet selected are added. */
class SelectionAction(
    @JvmField val kind: Int,
    @JvmField val selected: MutableList<Number>,
    @JvmField val audios: List<AudioEntity>,
) : () -> Any? {

    override fun invoke(): Any? {
        for (audio in audios) {
            if (audio.id !in selected) selected.add(audio.id)
        }
        return Unit
    }
}
