package selectionbar

import app.viewmodel.AudioViewModel
import kotlin.jvm.internal.Ref
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * The selection bar's list actions: made with the view model, it saves the selected audios to the
 * cache; made without, it selects every audio of the list.
 */
class SelectionActions : () -> Any? {
    @JvmField val viewModel: AudioViewModel?
    @JvmField val audios: Ref.ObjectRef<*>
    @JvmField val selected: Ref.ObjectRef<*>

    constructor(viewModel: AudioViewModel, audios: Ref.ObjectRef<*>, selected: Ref.ObjectRef<*>) {
        this.viewModel = viewModel
        this.audios = audios
        this.selected = selected
    }

    constructor(selected: Ref.ObjectRef<*>, audios: Ref.ObjectRef<*>) {
        viewModel = null
        this.audios = audios
        this.selected = selected
    }

    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        val selected = selected.element as MutableList<Any?>
        if (viewModel != null) {
            AudioViewModel.downloadAudios(selected.filterIsInstance<AudioEntity>())
        } else {
            for (audio in audios.element as List<*>) {
                if (audio !in selected) selected.add(audio)
            }
        }
        return Unit
    }
}
