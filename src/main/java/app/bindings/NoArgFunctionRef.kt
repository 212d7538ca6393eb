package app.bindings

import app.viewmodel.NavViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A reference to a view model's method without arguments (receiver.name); kind picks the method:
 * 11 is the list's shuffle.
 */
class NoArgFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            11 -> (receiver as NavViewModel).changeShuffle()
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
        return Unit
    }
}
