/*
 * Runs one kind of database write for a DbWriter passed in as the only argument, using the
 * captured holder and two zero arguments. Modes 0 and 3 use the mirrored variant, mode 1 uses the
 * layered one, and every other mode, including unknown values, uses the plain write.
 */
package app.dispatch2

import app.db.DbConnectionHolder
import app.db.DbWriter
import app.functions.ValueCallback
import kotlin.jvm.internal.Lambda

/** Hands [transform] to the invoked [DbWriter] at position 0, 0; [mode] picks the write variant. */
class ArgLambda(val transform: DbConnectionHolder, val mode: Int) : Lambda<Any>(1), ValueCallback {
    override fun invoke(value: Any?): Any {
        // Modes 2, 4, 5 and the else branch all call the same plain write. So an unknown mode such
        // as 9 behaves like mode 2, not like mode 0.
        when (mode) {
            0 -> {
                // A null argument, or one that is not a DbWriter, makes this cast throw before any
                // write happens.
                val t = value as DbWriter
                DbWriter.writeMirrored(t, transform, 0, 0)
                return Unit
            }
            1 -> {
                val t = value as DbWriter
                DbWriter.writeLayered(t, transform, 0, 0)
                return Unit
            }
            2 -> {
                val t = value as DbWriter
                DbWriter.write(t, transform, 0, 0)
                return Unit
            }
            3 -> {
                val t = value as DbWriter
                DbWriter.writeMirrored(t, transform, 0, 0)
                return Unit
            }
            4 -> {
                val t = value as DbWriter
                DbWriter.write(t, transform, 0, 0)
                return Unit
            }
            5 -> {
                val t = value as DbWriter
                DbWriter.write(t, transform, 0, 0)
                return Unit
            }
            else -> {
                val t = value as DbWriter
                DbWriter.write(t, transform, 0, 0)
                return Unit
            }
        }
    }
}
