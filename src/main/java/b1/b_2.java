package b1;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

/**
 * Captures the arguments of v1_2.d so the call can be repeated with the same values. i holds the
 * caller's flags, with bit 1 ORed in before j1.b_2.C.
 */
public final class b_2 implements dk.e_2 {
   public final s_2 b;
   public final boolean c;
   public final r3.j_2 d;
   public final boolean e;
   public final long f;
   public final float g;
   public final SuspendPointerInputElement h;
   public final int i;

   public b_2(s_2 b, boolean c, r3.j_2 d, boolean e, long f, float g, SuspendPointerInputElement h, int i) {
      this.b = b;
      this.c = c;
      this.d = d;
      this.e = e;
      this.f = f;
      this.g = g;
      this.h = h;
      this.i = i;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      j1.r_2 composer = (j1.r_2) composerArg;
      ((Integer) changedArg).getClass();
      int flags = j1.b_2.C(this.i | 1);
      v1_2.d(this.b, this.c, this.d, this.e, this.f, this.g, this.h, composer, flags);
      return pj.b0_2.a;
   }
}
