/*
 * Launches two coroutines in scope around a press at position, both sharing store and listener.
 */
package app.function

import app.util.ReleaseHandler
import app.db.action.c_2
import e0.e1_2
import g0.i_2
import j1.z0_2
import pk.y_2

class ValueCollector(
    private val scope: y_2,
    private val store: z0_2,
    private val listener: i_2
) {
    suspend operator fun invoke(
        pressScope: e1_2,
        position: Long
    ) {
        // Start handling the press, then report whether it was released
        pk.a0_2.y(this.scope, null, null, c_2(this.store, position, this.listener, null, 4), 3)

        // The release launch is built only after f() returns, so it carries the boolean f()
        // produced.
        val released: Boolean = pressScope.f()

        pk.a0_2.y(this.scope, null, null, ReleaseHandler(this.store, released, this.listener, null), 3)
    }

}
