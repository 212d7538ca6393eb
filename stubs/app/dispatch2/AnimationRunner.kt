// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.dispatch2

import app.dispatch.AnimationSpec
import app.foundation.ScopeState
import app.functions.StepListener

object AnimationRunner {
    fun animate(scope: ScopeState, start: Float, target: Float, state: Any, spec: AnimationSpec, onStep: StepListener, continuation: StepContinuation): Any? =
        AnimationResult()
}
