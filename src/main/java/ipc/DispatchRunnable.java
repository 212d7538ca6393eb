/*
 * A deferred callback task that ServiceStub posts to its handler. The constructor chosen fixes
 * kind, and run later calls the matching method on target.callback. Apart from kind and target, no
 * constructor argument is stored, so the callback receives none of the transaction data.
 */
package ipc;

import android.net.Uri;
import android.os.Bundle;

public final class DispatchRunnable implements Runnable {

   public final int kind;
   public final ServiceStub target;

   /**
    * Here the caller supplies kind; ServiceStub passes 2, 5, 7 and 0.
    */
   public DispatchRunnable(int kind, Bundle bundle, ServiceStub target) {
      this.kind = kind;
      this.target = target;
   }

   public DispatchRunnable(ServiceStub target, int first, int second, int third, int fourth, int fifth, Bundle bundle) {
      this.kind = 6;
      this.target = target;
   }

   public DispatchRunnable(ServiceStub target, int first, int second, Bundle bundle) {
      this.kind = 4;
      this.target = target;
   }

   public DispatchRunnable(ServiceStub target, int code, Uri uri, boolean flag, Bundle bundle) {
      this.kind = 3;
      this.target = target;
   }

   public DispatchRunnable(ServiceStub target, String name, Bundle bundle) {
      this.kind = 1;
      this.target = target;
   }

   /**
    * Kinds 1 to 4 call a, d, g and c. Kinds 0, 5 and 6, and any other value such as 7, only call
    * getClass(), which throws NullPointerException if callback is null.
    */
   public final void run() {
      switch(this.kind) {
      case 0:
         this.target.callback.getClass();
         break;
      case 1:
         this.target.callback.a();
         break;
      case 2:
         this.target.callback.d();
         break;
      case 3:
         this.target.callback.g();
         break;
      case 4:
         this.target.callback.c();
         break;
      case 5:
         this.target.callback.getClass();
         break;
      case 6:
         this.target.callback.getClass();
         break;
      default:
         this.target.callback.getClass();
      }

   }
}
