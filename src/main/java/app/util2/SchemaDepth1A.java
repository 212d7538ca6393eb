/*
 * Loading the class feeds nested q and r calls over ke.e_2.class, ke.a_2(1) and 2 into i0.u_2.t; a
 * throws a0.j_2.m(obj), ignoring obj1.
 */
package app.util2;

public final class SchemaDepth1A implements tg.d_2 {
    public static final SchemaDepth1A INSTANCE = new SchemaDepth1A();

    static {
        Class<ke.e_2> firstType = ke.e_2.class;
        i0.u_2.t(i0.u_2.q(ke.e_2.class, i0.u_2.r(i0.u_2.q(firstType, new ke.a_2(1)), 2)));
    }

    @Override
    public final void a(Object obj, Object obj1) {
        throw a0.j_2.m(obj);
    }
}
