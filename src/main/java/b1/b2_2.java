package b1;

public abstract class b2_2 {
   public static final j1.b0_2 a;

   static {
      a = new j1.b0_2(new a0.n2_2(3));
   }

   /**
    * Returns false when holder or its layout is null. Otherwise the layout decides for position.
    */
   public static final boolean a(a2_2 holder, long position) {
      if (holder != null) {
         x.z_2 layout = holder.a();
         if (layout != null) {
            return layout.b(position);
         }
      }

      return false;
   }
}
