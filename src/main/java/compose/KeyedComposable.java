/*
 * Captures a key, a variant and a Modifier3. When invoked with a Composer, it passes them to
 * ContentFactory.keyedContent with flags derived from the fixed value 385. The incoming Integer is
 * unboxed but not used.
 */
package compose;

import PlayerModel.ComposeHelpers;
import PlayerModel.Composer;

import base.Unit;

import functions.SuspendFunction2;

import modifiers.Modifier3;

public final class KeyedComposable implements SuspendFunction2 {
   public final int key;
   public final int variant;
   public final Modifier3 modifier;

   // changed is not stored; invoke passes fixed flags
   public KeyedComposable(final int key, final int variant, final int changed, final Modifier3 modifier) {
      this.key = key;
      this.variant = variant;
      this.modifier = modifier;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      ((Integer) p2).intValue();
      int changedFlags = ComposeHelpers.changedFlags(385);
      ContentFactory.keyedContent(key, variant, changedFlags, composer, modifier);
      return Unit.INSTANCE;
   }
}
