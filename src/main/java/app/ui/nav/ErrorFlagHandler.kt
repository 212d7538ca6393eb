/*
 * Sets the shared helperEnabled flag to true whenever a flow error reaches it, whatever the
 * collector or throwable.
 */
package app.ui.nav

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ErrorFlagHandler(
    private val helperEnabled: Ref.BooleanRef,
) {
    suspend operator fun invoke(
        it: FlowCollector<*>,
        error: Throwable,
    ) {
        helperEnabled.element = true
    }
}
