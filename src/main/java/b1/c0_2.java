package b1;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class c0_2 {
   public static final j1.r2_2 a;
   public static final b0_2 b;

   static {
      a = new j1.r2_2(new a0.n2_2(1));
      b = new b0_2(0);
   }

   public static final void a(s0.a_2 menu, Context context, boolean enabled, CharSequence text, g3.l0_2 selection, t_2 provider, dk.c_2 fallback) {
      // The provider path needs API 28 or later, non-null text and selection, and an a0_2
      // provider. Every other case fills the menu through fallback.
      if (Build.VERSION.SDK_INT >= 28 && text != null && selection != null && provider != null && provider instanceof a0_2) {
         ((a0_2) provider).b(menu, text, selection.a, fallback);
         r0.d_2.a(menu, context, enabled, text, selection.a);
      } else {
         fallback.invoke(menu);
         // Without text or selection, r0.d_2.a is skipped and fallback alone fills the menu.
         if (text != null && selection != null) {
            r0.d_2.a(menu, context, enabled, text, selection.a);
         }
      }
   }

   public static final t_2 b(e0_2 state, n3.b_2 density, j1.r_2 composer, int changed) {
      composer.W(430530635);
      // Below API 28 the result is always null.
      if (Build.VERSION.SDK_INT < 28) {
         composer.p(false);
         return null;
      }

      Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
      tj.h_2 coroutineContext = (tj.h_2) composer.j(a);
      boolean contextChanged = composer.f(coroutineContext) | composer.f(context);
      // A new a0_2 replaces the cached one when bits 0x30 mark density, when composer.f reports
      // density while those bits are unsettled, when either context check reports true, or when
      // the slot holds j1.m_2.a.
      boolean invalid = ((changed & 0x70 ^ 0x30) > 32 && composer.f(density) || (changed & 0x30) == 32) | contextChanged;
      Object cached = composer.K();
      if (invalid || cached == j1.m_2.a) {
         b.getClass();
         cached = new a0_2(coroutineContext, context, state, density);
         composer.h0(cached);
      }

      t_2 result = (t_2) cached;
      composer.p(false);
      return result;
   }
}
