/*
 * Singleton d_2 whose a ignores target and throws HashUtil.createError(value). Loading the class
 * passes a single u_2.q call to u_2.t.
 */
package app.util2;

import app.dispatch.HashUtil;
import i0.u_2;
import app.util2.a_2;
import app.util2.e_2;
import tg.d_2;

public final class ErrorThrower3 implements d_2 {
    public static final ErrorThrower3 INSTANCE = new ErrorThrower3();

    static {
        u_2.t(u_2.q(e_2.class, new a_2(1)));
    }

    @Override
    public final void a(Object value, Object target) {
        throw HashUtil.createError(value);
    }
}
