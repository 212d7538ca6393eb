/*
 * Wraps a function reference whose invoke casts its receiver to p8.f0_2, calls o() for any kind
 * and returns Unit.
 */
package app.player

import p8.o

class RefreshAction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int)
    : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        // All six branches are identical, so kind has no effect on the outcome.
        when (kind) {
            0 -> (this.receiver as p8.f0_2).o()
            1 -> (this.receiver as p8.f0_2).o()
            2 -> (this.receiver as p8.f0_2).o()
            3 -> (this.receiver as p8.f0_2).o()
            4 -> (this.receiver as p8.f0_2).o()
            else -> (this.receiver as p8.f0_2).o()
        }
        return Unit
    }
}
