package app.ui.wrappers;

import java.util.List;

/**
 * Holds every argument of renderAudioList so the list can be rendered again with the same values
 * through invoke.
 */
public final class ContentInvoker implements dk.e_2 {
   public final dk.f_2 colors;
   public final List leadingIcon;
   public final List trailingIcon;
   public final String parts;
   public final boolean supportingText;
   public final boolean placeholder;
   public final dk.a_2 onClick;
   public final dk.c_2 values;
   public final dk.c_2 scope;
   public final dk.c_2 items;
   public final dk.c_2 enabled;
   public final w1.r_2 visible;

   public ContentInvoker(dk.f_2 colors, List leadingIcon, List trailingIcon, String parts, boolean supportingText, boolean placeholder, dk.a_2 onClick, dk.c_2 values, dk.c_2 scope, dk.c_2 items, dk.c_2 enabled, w1.r_2 visible, int changed) {
      this.colors = colors;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.parts = parts;
      this.supportingText = supportingText;
      this.placeholder = placeholder;
      this.onClick = onClick;
      this.values = values;
      this.scope = scope;
      this.items = items;
      this.enabled = enabled;
      this.visible = visible;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      j1.r_2 composer = (j1.r_2) composerArg;
      ((Integer) changedArg).getClass();
      // The flags are always derived from the constant 7. Neither the changed argument nor the
      // constructor's changed parameter, which is never stored, affects them.
      int flags = j1.b_2.C(7);
      AudioComposables.renderAudioList(this.colors, this.leadingIcon, this.trailingIcon, this.parts, this.supportingText, this.placeholder, this.onClick, this.values, this.scope, this.items, this.enabled, this.visible, composer, flags);
      return pj.b0_2.a;
   }
}
