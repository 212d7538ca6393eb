package b1;

public final class a_2 implements dk.c_2 {
   public final s_2 b;
   public final boolean c;
   public final boolean d;

   public a_2(s_2 b, boolean c, boolean d) {
      this.b = b;
      this.c = c;
      this.d = d;
   }

   @Override
   public final Object invoke(Object receiverArg) {
      d3.k_2 receiver = (d3.k_2) receiverArg;
      long position = this.b.a();
      // the last flag tells whether the position is specified
      receiver.g(e1_2.c, new d1(this.c ? q0.f0_2.SelectionStart : q0.f0_2.SelectionEnd, position, this.d ? c1.Left : c1.Right, (0x7fffffff7fffffffL & position) != 9205357640488583168L));
      return pj.b0_2.a;
   }
}
