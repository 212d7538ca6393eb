/*
 * Chains two a_2 actions into one: invoke runs first, then second, and returns b0_2.a, dropping
 * both results.
 */
package app.ui.dialogs;

import dk.a_2;

import pj.b0_2;

public final class CompositeAction implements a_2 {

   public final int kind;
   public final a_2 first;
   public final a_2 second;


   public CompositeAction(a_2 first, a_2 second, int kind) {
      super();
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Every kind value, including any outside 0 to 2, takes the same path, so kind does not change
    * the outcome; if first throws, second never runs.
    */
   public Object invoke() {
      switch(this.kind) {
      case 0:
         this.first.invoke();
         this.second.invoke();
         break;
      case 1:
         this.first.invoke();
         this.second.invoke();
         break;
      case 2:
         this.first.invoke();
         this.second.invoke();
         break;
      default:
         this.first.invoke();
         this.second.invoke();
      }

      return b0_2.a;
   }
}
