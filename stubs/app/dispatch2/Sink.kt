// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.dispatch2

import app.foundation.ScopeState
import app.functions.StepListener

interface Sink {
    fun runAnimation(scope: ScopeState, target: Float, velocity: Float, onStep: StepListener, continuation: StepContinuation): Any?
}
