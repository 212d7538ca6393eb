/*
 * Wraps a deferred choice between two coroutine jobs for an AudioQueueViewModel. Invoking it
 * launches exactly one coroutine on the view model's dispatcher: a DeleteAudiosJob when immediate
 * is true, and otherwise an AudioCacheTask that also receives the action string. All inputs are
 * captured at construction and only read at invoke time, so each invocation launches a new job
 * with the same arguments.
 */
package app.player2;

import androidx.lifecycle.j1_2;

import app.coroutines.CoroutineBuilders;

import app.viewmodel.AudioCacheTask;
import app.viewmodel.AudioQueueViewModel;
import app.viewmodel.DeleteAudiosJob;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function0;

public final class PlaybackLaunchTask implements Function0 {
   public final boolean immediate;
   public final AudioQueueViewModel controller;
   public final int requestCode;
   public final int flags;
   public final String action;

   public PlaybackLaunchTask(boolean immediate, AudioQueueViewModel controller, int requestCode, int flags, String action) {
      this.immediate = immediate;
      this.controller = controller;
      this.requestCode = requestCode;
      this.flags = flags;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      AudioQueueViewModel viewModel = this.controller;
      CoroutineDispatcher dispatcher = viewModel.dispatcher;
      boolean immediate = this.immediate;
      int requestCode = this.requestCode;
      int flags = this.flags;

      if (immediate) {
         CoroutineBuilders.launch(j1_2.i(viewModel), dispatcher, null, new DeleteAudiosJob(viewModel, requestCode, flags, null), 2);
      } else {
         CoroutineBuilders.launch(j1_2.i(viewModel), dispatcher, null, new AudioCacheTask(requestCode, flags, this.action, viewModel, null), 2);
      }

      // Returns Unit right away; the launched job keeps running without being awaited.
      return Unit.INSTANCE;
   }
}
