/*
 * Receives binder transactions for the b.a_2 interface and forwards them to a yg_2 callback.
 * onTransact checks the caller's interface token and reads each code's arguments from the parcel.
 * Most codes then post a task to a main-looper handler, so the callback runs on the main thread
 * rather than the binder thread. Only code 7 calls the callback directly and writes its Bundle
 * result back to the caller.
 */
package ipc;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ed1;
import com.google.android.gms.internal.ads.jb_2;
import com.google.android.gms.internal.ads.yg_2;

import app.util2.u_2;

public final class ServiceStub extends Binder implements b.a_2 {

   public final yg_2 callback;
   public final Handler handler;

   public ServiceStub(yg_2 callback) {
      super();
      this.callback = callback;
      // Registering with descriptor v1 lets queryLocalInterface return this object directly for
      // callers in the same process.
      this.attachInterface(this, b.a_2.v1);
      // Every posted callback task runs on the main thread, whichever binder thread received the
      // call.
      this.handler = new Handler(Looper.getMainLooper());
   }

   public final IBinder asBinder() {
      return this;
   }

   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      String descriptor = b.a_2.v1;
      // The token check runs only for codes in this range, so the descriptor query below answers
      // without it; a mismatched token makes enforceInterface throw SecurityException.
      if(code >= 1 && code <= 16777215) {
         data.enforceInterface(descriptor);
      }

      // Interface descriptor query
      if(code == 1598968902) {
         reply.writeString(descriptor);
         return true;
      } else {
         // Only code 6 sets flag.
         boolean flag = false;
         Handler handler = this.handler;
         yg_2 callback = this.callback;

         // Callbacks are posted to the main thread; some codes write no reply.
         switch(code) {
         case 2: {
            int value = data.readInt();
            Bundle bundle = (Bundle)u_2.a(data, Bundle.CREATOR);
            if(callback == null) {
               // With no callback, break reaches the final return true, so the call is still
               // reported handled but nothing is posted or written to reply.
               break;
            }
            handler.post(new jb_2(value, bundle, this));
            return true;
         }
         case 3: {
            String name = data.readString();
            Bundle bundle = (Bundle)u_2.a(data, Bundle.CREATOR);
            if(callback == null) {
               break;
            }
            handler.post(new DispatchRunnable(this, name, bundle));
            return true;
         }
         case 4: {
            Bundle bundle = (Bundle)u_2.a(data, Bundle.CREATOR);
            // Codes 4 and 5 write a no-exception header to reply even when nothing is posted; the
            // other posting codes leave reply empty.
            if(callback != null) {
               handler.post(new DispatchRunnable(2, bundle, this));
            }
            reply.writeNoException();
            return true;
         }
         case 5: {
            String name = data.readString();
            Bundle bundle = (Bundle)u_2.a(data, Bundle.CREATOR);
            if(callback != null) {
               handler.post(new ed1(this, name, bundle));
            }
            reply.writeNoException();
            return true;
         }
         case 6: {
            int value = data.readInt();
            Uri uri = (Uri)u_2.a(data, Uri.CREATOR);
            // Any non-zero int decodes as true.
            if(data.readInt() != 0) {
               flag = true;
            }
            Bundle bundle = (Bundle)u_2.a(data, Bundle.CREATOR);
            if(callback == null) {
               break;
            }
            handler.post(new DispatchRunnable(this, value, uri, flag, bundle));
            return true;
         }
         // Code 7 reads and drops the string and Bundle, then calls callback.b() synchronously on
         // the binder thread.
         case 7: {
            data.readString();
            Bundle bundle = (Bundle)u_2.a(data, Bundle.CREATOR);
            Bundle result;
            if(callback == null) {
               result = null;
            } else {
               result = callback.b();
            }
            reply.writeNoException();
            // The reply is a presence marker, 1 followed by the Bundle or a lone 0 when the result
            // is null.
            if(result != null) {
               reply.writeInt(1);
               // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the Bundle as a
               // return value.
               result.writeToParcel(reply, 1);
               return true;
            }
            reply.writeInt(0);
            return true;
         }
         case 8: {
            // Reads must follow the sender's write order: two ints, then the Bundle.
            int first = data.readInt();
            int second = data.readInt();
            Bundle bundle = (Bundle)u_2.a(data, Bundle.CREATOR);
            if(callback == null) {
               break;
            }
            handler.post(new DispatchRunnable(this, first, second, bundle));
            return true;
         }
         case 9: {
            Bundle bundle = (Bundle)u_2.a(data, Bundle.CREATOR);
            if(callback == null) {
               break;
            }
            // Kind 5 reaches a run branch that only calls getClass() on the callback.
            handler.post(new DispatchRunnable(5, bundle, this));
            return true;
         }
         case 10: {
            int first = data.readInt();
            int second = data.readInt();
            int third = data.readInt();
            int fourth = data.readInt();
            int fifth = data.readInt();
            Bundle bundle = (Bundle)u_2.a(data, Bundle.CREATOR);
            if(callback == null) {
               break;
            }
            handler.post(new DispatchRunnable(this, first, second, third, fourth, fifth, bundle));
            return true;
         }
         case 11: {
            Bundle bundle = (Bundle)u_2.a(data, Bundle.CREATOR);
            if(callback == null) {
               break;
            }
            // Kind 7 has no case of its own in DispatchRunnable.run and falls to the default
            // branch.
            handler.post(new DispatchRunnable(7, bundle, this));
            return true;
         }
         case 12: {
            Bundle bundle = (Bundle)u_2.a(data, Bundle.CREATOR);
            if(callback == null) {
               break;
            }
            handler.post(new DispatchRunnable(0, bundle, this));
            return true;
         }
         default:
            // Codes without a case here go to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
         }
         return true;
      }
   }
}
