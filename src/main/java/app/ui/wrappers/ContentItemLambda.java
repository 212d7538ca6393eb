package app.ui.wrappers;

import android.net.Uri;
import android.view.View;

import java.util.List;

/**
 * Mode 0 renders the UploadItem at the given index of target, which must then be a List. Any other
 * mode forwards the call to target as r1.c_2.
 */
public final class ContentItemLambda implements dk.g_2 {
   public final int mode;
   public final Object target;

   public ContentItemLambda(int mode, Object target) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object b(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      switch (this.mode) {
         case 0: {
            k0.c_2 scope = (k0.c_2) scopeArg;
            int index = ((Number) indexArg).intValue();
            j1.r_2 composer = (j1.r_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            int flags;
            // When the caller left bits 6 unset, they become 4 or 2 depending on
            // composer.f(scope), and the caller's other bits are kept.
            if ((changed & 6) == 0) {
               if (composer.f(scope)) {
                  flags = 4;
               } else {
                  flags = 2;
               }

               flags |= changed;
            } else {
               flags = changed;
            }

            // Bits 48 are filled the same way for the index, giving 32 or 16.
            if ((changed & 48) == 0) {
               if (composer.d(index)) {
                  flags |= 32;
               } else {
                  flags |= 16;
               }
            }

            // skip the item when nothing it depends on has changed
            if (composer.N(flags & 1, (flags & 147) != 146)) {
               UploadItem item = (UploadItem) ((List) this.target).get(index);
               composer.W(-1498469715);
               String title = item.title;
               String subtitle = item.subtitle;
               Uri uri = item.uri;
               View view = item.view;
               Object action = composer.K();
               // Only a slot holding j1.m_2.a is replaced by ReceiveProxy.action through h0. Any
               // other slot value is passed on as it is.
               if (action == j1.m_2.a) {
                  action = ReceiveProxy.action;
                  composer.h0(action);
               }

               AudioComposables.renderUploadItem(title, subtitle, uri, view, (dk.a_2) action, null, composer, 24576, 32);
               composer.p(false);
            } else {
               composer.Q();
            }

            return pj.b0_2.a;
         }
         default: {
            k0.c_2 scope = (k0.c_2) scopeArg;
            ((Number) indexArg).intValue();
            j1.r_2 composer = (j1.r_2) composerArg;
            int flags = ((Number) changedArg).intValue();
            if ((flags & 6) == 0) {
               if (composer.f(scope)) {
                  flags |= 4;
               } else {
                  flags |= 2;
               }
            }

            // Mask 131 leaves out bit 16, so unlike mode 0 the index bits play no part in this
            // check.
            if (composer.N(flags & 1, (flags & 131) != 130)) {
               ((r1.c_2) this.target).invoke(scope, composer, Integer.valueOf(flags & 14));
            } else {
               composer.Q();
            }

            return pj.b0_2.a;
         }
      }
   }
}
