/*
 * Singleton d_2 whose a ignores target and throws HashUtil.createError(value). Loading the class
 * passes a nested u_2 q/r chain, using 2 and 3, to u_2.t.
 */
package app.util2;

import app.dispatch.HashUtil;
import i0.u_2;
import app.util2.a_2;
import app.util2.e_2;
import tg.d_2;

public final class ErrorThrower1 implements d_2 {
    public static final ErrorThrower1 INSTANCE = new ErrorThrower1();

    static {
        u_2.t(u_2.q(e_2.class, u_2.r(u_2.q(e_2.class, u_2.r(u_2.q(e_2.class, new a_2(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object target) {
        throw HashUtil.createError(value);
    }
}
