package aq;

import d2.s0_2;

import app.util.m0_2;
import app.util.r1_2;
import app.util.w_2;

import app.util2.t_2;

import pj.b0_2;

import app.viewmodel.l0_2;
import app.viewmodel.n0_2;
import app.viewmodel.p1_2;

import w1.i_2;
import w1.r_2;

/**
 * Three composable calls share one class. b records which constructor ran, and the meaning of c, d
 * and e through i depends on it.
 */
public final class b_2 implements dk.e_2 {
   public final int b;
   public final int c;
   public final Object e;
   public final Object f;
   public final Object g;
   public final Object h;
   public final pj.e_2 i;
   public final int d;

   /**
    * Mode 0 keeps value in c and the caller's changed flags in d.
    */
   public b_2(int value, l0_2 model, n0_2 options, p1_2 config, r1_2 style, dk.c_2 onChange, int changed) {
      this.b = 0;
      this.c = value;
      this.e = model;
      this.f = options;
      this.g = config;
      this.h = style;
      this.i = onChange;
      this.d = changed;
   }

   /**
    * Mode 1 keeps the changed flags in c and the defaults in d, passed unchanged to w_2.d.
    */
   public b_2(r_2 modifier, s0_2 shape, f1.l0_2 colors, m0_2 elevation, r1.c_2 content, int changed, int defaults) {
      this.b = 1;
      this.e = modifier;
      this.f = shape;
      this.g = colors;
      this.h = elevation;
      this.i = content;
      this.c = changed;
      this.d = defaults;
   }

   /**
    * Mode 2 keeps maxItems in c and maxLines in d. Its changed parameter is not stored.
    */
   public b_2(r_2 modifier, i0.e_2 horizontalArrangement, i0.g_2 verticalArrangement, i_2 alignment, int maxItems, int maxLines, r1.c_2 content, int changed) {
      this.b = 2;
      this.e = modifier;
      this.f = horizontalArrangement;
      this.g = verticalArrangement;
      this.h = alignment;
      this.c = maxItems;
      this.d = maxLines;
      this.i = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.b) {
         case 0: {
            l0_2 model = (l0_2) this.e;
            n0_2 options = (n0_2) this.f;
            p1_2 config = (p1_2) this.g;
            r1_2 style = (r1_2) this.h;
            dk.c_2 onChange = (dk.c_2) this.i;
            j1.r_2 composer = (j1.r_2) composerArg;
            ((Integer) changedArg).intValue();
            // Modes 0 and 1 OR bit 1 into the stored flags before j1.b_2.C.
            int flags = j1.b_2.C(this.d | 1);
            t_2.a(this.c, model, options, config, style, onChange, composer, flags);
            break;
         }
         case 1: {
            r_2 modifier = (r_2) this.e;
            s0_2 shape = (s0_2) this.f;
            f1.l0_2 colors = (f1.l0_2) this.g;
            m0_2 elevation = (m0_2) this.h;
            r1.c_2 content = (r1.c_2) this.i;
            j1.r_2 composer = (j1.r_2) composerArg;
            ((Integer) changedArg).getClass();
            w_2.d(modifier, shape, colors, elevation, content, composer, j1.b_2.C(this.c | 1), this.d);
            break;
         }
         default: {
            r_2 modifier = (r_2) this.e;
            i0.e_2 horizontalArrangement = (i0.e_2) this.f;
            i0.g_2 verticalArrangement = (i0.g_2) this.g;
            i_2 alignment = (i_2) this.h;
            r1.c_2 content = (r1.c_2) this.i;
            j1.r_2 composer = (j1.r_2) composerArg;
            ((Integer) changedArg).getClass();
            // With no caller flags kept, mode 2 always passes the fixed 1597441 through j1.b_2.C.
            int flags = j1.b_2.C(1597441);
            i0.c_2.b(modifier, horizontalArrangement, verticalArrangement, alignment, this.c, this.d, content, composer, flags);
            break;
         }
      }

      return b0_2.a;
   }
}
