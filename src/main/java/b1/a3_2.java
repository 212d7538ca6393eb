package b1;

public abstract class a3_2 {
   public static final j1.b0_2 a;
   public static final z2_2 b;

   static {
      a0.n2_2 factory = new a0.n2_2(4);
      a = new j1.b0_2(factory);
      // Both colors of b come from the one value, the second through d2.u_2.b with 0.4.
      long color = d2.n0_2.d(4282550004L);
      b = new z2_2(color, d2.u_2.b(0.4F, color));
   }
}
