package aq;

public final class a_2 implements dk.a_2 {
   public final int b;
   public final String[] c;

   public a_2(String[] values, int mode) {
      this.b = mode;
      this.c = values;
   }

   /**
    * Both modes return the length of c, boxed. A null c throws NullPointerException.
    */
   @Override
   public final Object invoke() {
      int length;
      switch (this.b) {
         case 0:
            length = this.c.length;
            break;
         default:
            length = this.c.length;
      }

      return length;
   }
}
