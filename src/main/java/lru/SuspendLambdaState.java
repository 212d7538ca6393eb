/*
 * Continuation for a suspending TimerState.update call: invokeSuspend stores the resumed result,
 * sets label's top bit, and calls update again with null, null, 0 and itself.
 */
package lru;

import lb.TimerState;

import vj.c_2;

public final class SuspendLambdaState extends c_2 {

   public String text;
   public Object result;
   public int label;
   public final TimerState state;

   public SuspendLambdaState(TimerState state, c_2 continuation) {
      super(continuation);
      this.state = state;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.state.update(null, null, 0, this);
   }
}
