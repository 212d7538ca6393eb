package b1;

import java.util.ArrayList;
import java.util.List;

/**
 * Mode 0 places each entry of c with g at 0,0. Mode 1 places the placeables of each m0.e_2 at
 * their stored offsets. Other modes use i at 0,0.
 */
public final class c2_2 implements dk.c_2 {
   public final int b;
   public final ArrayList c;

   public c2_2(ArrayList list, int mode) {
      this.b = mode;
      this.c = list;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      t2.a1_2 scope;
      ArrayList list;
      int size;
      int i;
      switch (this.b) {
         case 0:
            scope = (t2.a1_2) scopeArg;
            list = this.c;
            size = list.size();

            for (i = 0; i < size; ++i) {
               t2.a1_2.g(scope, (t2.b1_2) list.get(i), 0, 0);
            }

            return pj.b0_2.a;
         case 1:
            scope = (t2.a1_2) scopeArg;
            list = this.c;
            size = list.size();

            for (i = 0; i < size; ++i) {
               m0.e_2 item = (m0.e_2) list.get(i);
               boolean usesLayer = item.h;
               List placeables = item.b;
               // An l of Integer.MIN_VALUE means position() has not run for this item, and
               // h0.a_2.a is called with that message.
               if (item.l == Integer.MIN_VALUE) {
                  h0.a_2.a("position() should be called first");
               }

               int count = placeables.size();

               for (int k = 0; k < count; ++k) {
                  t2.b1_2 placeable = (t2.b1_2) placeables.get(k);
                  // j holds two ints per placeable. For example, 3 and 5 pack to 3 << 32 | 5. The
                  // low half is masked so that a negative second value cannot set the high bits.
                  // s3.j_2.d then applies item.c.
                  long position = (long) item.j[k * 2];
                  position = s3.j_2.d(position << 32 | (long) item.j[k * 2 + 1] & 4294967295L, item.c);
                  // h decides once per item whether every placeable goes through m or through k.
                  if (usesLayer) {
                     t2.a1_2.m(scope, placeable, position);
                  } else {
                     t2.a1_2.k(scope, placeable, position);
                  }
               }
            }

            return pj.b0_2.a;
         default:
            scope = (t2.a1_2) scopeArg;
            list = this.c;
            size = list.size();

            for (i = 0; i < size; ++i) {
               t2.a1_2.i(scope, (t2.b1_2) list.get(i), 0, 0);
            }

            return pj.b0_2.a;
      }
   }
}
