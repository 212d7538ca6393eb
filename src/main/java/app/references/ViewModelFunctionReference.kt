package app.references

import app.viewmodel.RadioStationsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.torsalia.garraro.data.db.entity.RadioStationEntity

/**
 * A reference to a view model's method (receiver.name, as Kotlin's function references describe it);
 * kind picks the method it calls: 28 is RadioStationsViewModel.toggleFavorite.
 */
class ViewModelFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        28 -> (receiver as RadioStationsViewModel).toggleFavorite(p1 as RadioStationEntity)
        else -> throw IllegalArgumentException("Unknown kind: $kind")
    }
}
