package app.ui.wrappers;

import android.content.Context;

import java.util.ListIterator;

public final class LoadContinuation extends vj.c_2 {
   public UploadItem item;
   public ListIterator iterator;
   public Context context;
   public int state;
   public Object result;

   public LoadContinuation(tj.c_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The sign bit is set on state before uploadAudios is re-entered with this object, whose
      // fields carry the loop between calls.
      this.state |= Integer.MIN_VALUE;
      return AudioComposables.uploadAudios(null, null, this);
   }
}
