package app.util

import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * A row callback of an audio list by kind; 2 (audios, selected ids, search open): a long press on
 * the row at the index adds or removes its audio's id in the selection, not while the search bar
 * is open.
 */
class g6_2(
    @JvmField val kind: Int,
    @JvmField val audios: List<*>,
    @JvmField val selected: List<*>,
    @JvmField val searchOpen: Boolean,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?) {
        if (searchOpen) return
        val id = (audios[index as Int] as AudioEntity).id
        val selected = selected as MutableList<Any?>
        if (!selected.remove(id)) selected.add(id)
    }
}
