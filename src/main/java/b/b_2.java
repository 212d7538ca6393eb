package b;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.util2.v_2;

/**
 * Each call writes the d_2.w1 token first, then its arguments in the order the remote side reads
 * them. It sends a fixed transaction code (2, 3, 7, 8 or 11), and readException rethrows a remote
 * failure before the reply is read.
 */
public final class b_2 implements d_2 {
   public IBinder b_3;

   public final boolean V3() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken(d_2.w1);
         data.writeLong(0L);
         // The only argument is a fixed 0L. Any nonzero int in the reply means true.
         this.b_3.transact(2, data, reply, 0);
         reply.readException();
         return reply.readInt() != 0;
      } finally {
         // Both parcels are recycled even when transact or readException throws.
         reply.recycle();
         data.recycle();
      }
   }

   @Override
   public final IBinder asBinder() {
      return this.b_3;
   }

   public final boolean b0(u.b_2 callback) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken(d_2.w1);
         data.writeStrongInterface(callback);
         this.b_3.transact(3, data, reply, 0);
         reply.readException();
         return reply.readInt() != 0;
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   public final int f0(u.b_2 callback, String message, Bundle extras) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken(d_2.w1);
         data.writeStrongInterface(callback);
         // The order is callback, message, then extras. Reordering these writes breaks the remote
         // read.
         data.writeString(message);
         v_2.b(data, extras);
         this.b_3.transact(8, data, reply, 0);
         reply.readException();
         return reply.readInt();
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   public final boolean j1(u.b_2 callback, Uri uri) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken(d_2.w1);
         data.writeStrongInterface(callback);
         v_2.b(data, uri);
         this.b_3.transact(7, data, reply, 0);
         reply.readException();
         return reply.readInt() != 0;
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   public final boolean z2(u.b_2 callback, Uri uri, Bundle extras) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken(d_2.w1);
         data.writeStrongInterface(callback);
         v_2.b(data, uri);
         v_2.b(data, extras);
         this.b_3.transact(11, data, reply, 0);
         reply.readException();
         return reply.readInt() != 0;
      } finally {
         reply.recycle();
         data.recycle();
      }
   }
}
