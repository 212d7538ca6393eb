/*
 * Holds one shared INSTANCE whose method a throws a0.j_2.m(obj) and ignores obj1; loading the
 * class runs one fixed chain of calls into i0.u_2.t.
 */
package app.util2;

public final class SchemaDepth5 implements tg.d_2 {
    public static final SchemaDepth5 INSTANCE = new SchemaDepth5();

    static {
        Class<ke.e_2> firstType = ke.e_2.class;
        Class<ke.e_2> secondType = ke.e_2.class;
        Class<ke.e_2> thirdType = ke.e_2.class;
        Class<ke.e_2> fourthType = ke.e_2.class;
        Class<ke.e_2> fifthType = ke.e_2.class;
        // Evaluated innermost first: q on firstType and ke.a_2(1), then r with 2, then each q and
        // r pair adds the next local, all ke.e_2.class, with 3 up to 6.
        i0.u_2.t(i0.u_2.q(ke.e_2.class,
                i0.u_2.r(i0.u_2.q(fifthType,
                i0.u_2.r(i0.u_2.q(fourthType,
                i0.u_2.r(i0.u_2.q(thirdType,
                i0.u_2.r(i0.u_2.q(secondType,
                i0.u_2.r(i0.u_2.q(firstType, new ke.a_2(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void a(Object obj, Object obj1) {
        throw a0.j_2.m(obj);
    }
}
