/*
 * A b_2 subtype that refuses direct apply, dispose and close, and builds nested and child
 * snapshots by wrapping an action in a FunctionAdapter and passing it to l.f. Commits run o()
 * while holding the l.c lock.
 */
package app.util.flow;

import app.dispatch.FunctionAdapter;

import app.ui.wrappers.ArgLambda;

import j1.ResultTask;

public final class GlobalSnapshot extends b_2 {

   public GlobalSnapshot(long id, j_2 state, dk.c_2 firstObserver, dk.c_2 secondObserver) {
      super(id, state, firstObserver, secondObserver);
   }

   @Override
   public final void release() {
      l.a();
   }

   @Override
   public final q_2 applyUnsupported() {
      throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
   }

   /**
    * Neither dispose nor close returns normally: if q_2.h() returns, the throw null raises a
    * NullPointerException.
    */
   @Override
   public final void disposeUnsupported() {
      q_2.h();
      throw null;
   }

   @Override
   public final void closeUnsupported() {
      q_2.h();
      throw null;
   }

   @Override
   public final b_2 takeNestedSnapshot(dk.c_2 first, dk.c_2 second) {
      ArgLambda action = new ArgLambda(14, first, second);
      return (b_2)l.f(new FunctionAdapter(action, 6));
   }

   @Override
   public final f_2 takeSnapshot(dk.c_2 observer) {
      ResultTask action = new ResultTask(observer, 2);
      return (e_2)l.f(new FunctionAdapter(action, 6));
   }

   @Override
   public final void lockedCommit() {
      // Holding l.c serializes o() with any other code that locks the same object.
      synchronized(l.c) {
         o();
      }
   }
}
