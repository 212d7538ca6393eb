/*
 * Loading the class feeds nested calls into i0.u_2.t: q over ke.e_2.class and ke.a_2(1), then r
 * with 2, then a q and r pair with 3 and with 4; every local Class holds ke.e_2.class, and a
 * throws a0.j_2.m(obj), ignoring obj1.
 */
package app.util2;

public final class SchemaDepth3 implements tg.d_2 {
    public static final SchemaDepth3 INSTANCE = new SchemaDepth3();

    static {
        Class<ke.e_2> firstType = ke.e_2.class;
        Class<ke.e_2> secondType = ke.e_2.class;
        Class<ke.e_2> thirdType = ke.e_2.class;
        i0.u_2.t(i0.u_2.q(ke.e_2.class,
                i0.u_2.r(i0.u_2.q(thirdType,
                i0.u_2.r(i0.u_2.q(secondType,
                i0.u_2.r(i0.u_2.q(firstType, new ke.a_2(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object obj, Object obj1) {
        throw a0.j_2.m(obj);
    }
}
