/*
 * Supplies a value on each call. Mode 0 returns a new random UUID string, and every other mode,
 * including both null suppliers, returns null.
 */
package app.ui.nav

import java.util.UUID
import kotlin.jvm.internal.Lambda

class UuidSupplier(
    arity: Int,
    private val mode: Int,
) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> return UUID.randomUUID().toString()
            else -> return null
        }
    }
    companion object {
        val UUID_SUPPLIER = UuidSupplier(0,0)
        val NULL_SUPPLIER = UuidSupplier(0, 1)
        val NULL_SUPPLIER_OTHER = UuidSupplier(0, 2)
    }
}
