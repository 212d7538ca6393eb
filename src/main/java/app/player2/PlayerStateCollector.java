/*
 * Implements one suspend lambda class that carries three unrelated jobs, selected by the mode its
 * constructor sets. Mode 0 launches a j_2 coroutine for an AudioQueueViewModel and a MutableState
 * in a scope captured at construction. Mode 1 launches two StateFlowCollector coroutines for a
 * DragState in the scope it is invoked with. Mode 2 walks a set of back-stack entries and hands
 * each entry that is neither in the navigator's list nor pending to the navigator. invoke builds a
 * fresh copy through create and runs its invokeSuspend once.
 */
package app.player2;

import androidx.lifecycle.j_2;
import androidx.navigation.compose.DialogNavigator;

import app.function.DragState;
import app.function.StateFlowCollector;
import app.util.flow.Animatable2;
import app.util2.CoroutineResultKt;
import app.viewmodel.AudioQueueViewModel;

import state.MutableState;

import java.util.List;
import java.util.Set;

import scope.CoroutineRunScope;

import nav.BackStackEntry;

import core.Unit;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;
import coroutines.CoroutineStart;

import continuation.Continuation;

import intrinsics.CoroutineSingletons;

import functions.Function2;

import lambdas.SuspendLambda;

public final class PlayerStateCollector extends SuspendLambda implements Function2 {
   /**
    * 0, 1 or 2; decides how value, owner and input are cast in create and invokeSuspend.
    */
   public final int mode;
   public final Object value;
   /**
    * Not final because mode 1 fills it after construction with the receiver scope; modes 0 and 2
    * set it in their constructors.
    */
   public Object owner;
   public final Object input;

   public PlayerStateCollector(CoroutineRunScope runScope, DragState dragState, Continuation completion) {
      this.mode = 1;
      this.input = runScope;
      this.value = dragState;
      super(2, completion);
   }

   public PlayerStateCollector(CoroutineScope scope, AudioQueueViewModel viewModel, MutableState state, Continuation completion) {
      this.mode = 0;
      this.owner = scope;
      this.input = viewModel;
      this.value = state;
      super(2, completion);
   }

   public PlayerStateCollector(MutableState transitions, DialogNavigator navigator, Animatable2 pending, Continuation completion) {
      this.mode = 2;
      this.value = transitions;
      this.owner = navigator;
      this.input = pending;
      super(2, completion);
   }

   @Override
   public final Continuation create(Object receiver, Continuation completion) {
      switch (this.mode) {
         case 0:
            // Modes 0 and 2 ignore the receiver and reuse the scope or navigator captured in the
            // current instance.
            return new PlayerStateCollector((CoroutineScope)this.owner, (AudioQueueViewModel)this.input, (MutableState)this.value, completion);
         case 1:
            PlayerStateCollector collector = new PlayerStateCollector((CoroutineRunScope)this.input, (DragState)this.value, completion);
            // Mode 1's constructor takes no scope, so the receiver is stored here; invokeSuspend
            // reads it as the launch scope, and without this owner would stay null.
            collector.owner = receiver;
            return collector;
         default:
            return new PlayerStateCollector((MutableState)this.value, (DialogNavigator)this.owner, (Animatable2)this.input, completion);
      }
   }

   @Override
   public final Object invoke(Object receiver, Object continuation) {
      int mode = this.mode;
      CoroutineScope scope = (CoroutineScope)receiver;
      Continuation completion = (Continuation)continuation;
      switch (mode) {
         case 0: {
            // Modes 0 and 2 return Unit whatever invokeSuspend returns, while mode 1 passes its
            // result through.
            PlayerStateCollector collector = (PlayerStateCollector)this.create(scope, completion);
            Unit unit = Unit.INSTANCE;
            collector.invokeSuspend(unit);
            return unit;
         }
         case 1:
            return ((PlayerStateCollector)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         default: {
            PlayerStateCollector collector = (PlayerStateCollector)this.create(scope, completion);
            Unit unit = Unit.INSTANCE;
            collector.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      switch (mode) {
         case 0: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            CoroutineResultKt.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope)this.owner;
            AudioQueueViewModel viewModel = (AudioQueueViewModel)this.input;
            MutableState state = (MutableState)this.value;
            CoroutineBuilders.launch(scope, null, null, new j_2(viewModel, state, null, 7), 3);
            return unit;
         }
         case 1: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            CoroutineResultKt.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope)this.owner;
            CoroutineStart start = CoroutineStart.UNDISPATCHED;
            CoroutineRunScope runScope = (CoroutineRunScope)this.input;
            DragState dragState = (DragState)this.value;
            CoroutineBuilders.launch(scope, null, start, new StateFlowCollector(runScope, dragState, null, 1), 1);
            // Both collectors, variants 1 and 2, are started with UNDISPATCHED; only the second
            // launch's result is returned, and the first is not kept.
            return CoroutineBuilders.launch(scope, null, start, new StateFlowCollector(runScope, dragState, null, 2), 1);
         }
         default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            CoroutineResultKt.throwOnFailure(result);
            // The state is read once, so the loop works on that snapshot of the set and does not
            // see later updates.
            Iterable entries = (Iterable)(Set)((MutableState)this.value).getValue();
            DialogNavigator navigator = (DialogNavigator)this.owner;
            Animatable2 pending = (Animatable2)this.input;

            // Finish transitions of entries that left the back stack and are no longer pending
            for (BackStackEntry entry : (Iterable<BackStackEntry>)entries) {
               // An entry is passed on only when both checks are false; an entry still in the
               // navigator's list, or still in pending, is skipped.
               if (!((List)navigator.b().e.b.getValue()).contains(entry) && !pending.contains(entry)) {
                  navigator.b().b(entry);
               }
            }

            return unit;
         }
      }
   }
}
