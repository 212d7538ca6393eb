/*
 * Continuation state for a suspending o_2.b call: invokeSuspend stores the resumed result, sets
 * the top bit of label, and re-enters o_2.b with itself.
 */
package coroutine;

import app.util2.o_2;

import p2.i0_2;

import vj.c_2;

public final class SuspendContinuation extends c_2 {

    public SuspendContinuation(tj.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return o_2.b(null, this);
    }

    public i0_2 state;
    public Object result;
    public int label;
}
