/*
 * Runs the selection bar's download: each selected AudioEntity is handed to the view model's
 * persistAudioUris.
 */
package selection

import app.viewmodel.AudioViewModel
import kotlin.jvm.internal.Ref
import ru.torsalia.garraro.data.db.entity.AudioEntity

/** Downloads the selected audios ([kind] 11, the selection bar's download). */
class SelectionLambda(
    @JvmField val viewModel: AudioViewModel,
    @JvmField val audios: Ref.ObjectRef<*>,
    @JvmField val selected: Ref.ObjectRef<*>,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        // Only AudioEntity elements of the selected list are passed on; other elements are
        // dropped.
        viewModel.persistAudioUris((selected.element as List<*>).filterIsInstance<AudioEntity>())
        return Unit
    }
}
