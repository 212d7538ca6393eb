package app.text.arrays

import androidx.compose.runtime.MutableState
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * The callbacks of an audio list's rows, by kind; each takes the row's index in the audios.
 * 24 (selected ids, audios, onClick): while audios are selected a tap adds or removes the audio's
 * id, otherwise it hands the audio to onClick. 25 (audios, audio state, menu state): the row's menu
 * stores the audio and opens the actions menu.
 */
class ListCallbacks(
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?) {
        if (kind == 24) {
            val selected = capture1 as MutableList<Any?>
            val audio = (capture2 as List<AudioEntity>)[index as Int]
            if (selected.isEmpty()) (capture3 as (Any?) -> Unit)(audio)
            else if (!selected.remove(audio.id)) selected.add(audio.id)
        } else {
            (capture2 as MutableState<Any?>).value = (capture1 as List<*>)[index as Int]
            (capture3 as MutableState<Any?>).value = true
        }
    }
}
