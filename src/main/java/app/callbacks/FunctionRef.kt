/*
 * Lets one function-reference class stand for many list callbacks: the captured receiver and kind
 * decide which view model method gets the single argument. The FunctionReferenceImpl base keeps
 * the name and signature for reflection and equality. invoke casts the argument to the type the
 * chosen method takes.
 */
package app.callbacks

import app.viewmodel.AudioViewModel
import app.viewmodel.NavViewModel
import app.viewmodel.RadioStationsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.RadioStationEntity

/**
 * A reference to a one-argument method of a list's view model (receiver.name, as Kotlin's function
 * references describe it); kind picks the method it calls: 17 to 26 the catalog section's list actions,
 * 28 RadioStationsViewModel.toggleFavorite.
 */
@Suppress("UNCHECKED_CAST")
class FunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Kind 28 is checked first because its receiver is a RadioStationsViewModel; it returns
        // toggleFavorite's own result instead of Unit.
        if (kind == 28) return (receiver as RadioStationsViewModel).toggleFavorite(p1 as RadioStationEntity)
        // All other kinds cast the receiver to NavViewModel, so a wrong receiver throws
        // ClassCastException even for an unknown kind.
        val viewModel = receiver as NavViewModel
        when (kind) {
            17 -> viewModel.copyTitle(p1 as AudioEntity)
            18 -> viewModel.copyLink(p1 as AudioEntity)
            19 -> viewModel.showBitrate(p1 as AudioEntity)
            20 -> viewModel.delete(p1 as AudioEntity)
            21 -> viewModel.changeSearchText(p1 as String)
            22 -> viewModel.changeSortOrder(p1 as Int)
            23 -> viewModel.showArtistsCard(p1 as AudioEntity)
            24 -> viewModel.persistAudioUris(p1 as List<AudioEntity>)
            // Kind 25 calls downloadAudios on AudioViewModel itself and does not use the receiver.
            25 -> AudioViewModel.downloadAudios(p1 as List<AudioEntity>)
            26 -> viewModel.deleteFromCache(p1 as AudioEntity)
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
        return Unit
    }
}
