/*
 * Draws a stored p6 content value through w_2.o when invoked with a composer and an integer, or
 * calls the composer's Q instead. Every case of the switch on changed, including the default, runs
 * the same gate, so that field never alters the result. What decides between the two outcomes is
 * the integer argument, whose low two bits are fed to the composer's N.
 */
package app.playlist.ui;

import dk.Function2;
import app.util.p6;
import app.util.w_2;

import pj.Unit;

public final class PlaylistSurfaceLambda implements Function2 {

    public final int changed;

    /**
     * Passed as the first argument to w_2.o, followed by two nulls, the composer and the constant
     * 6.
     */
    public final p6 content;

    public PlaylistSurfaceLambda(p6 buttonContent, int changed) {
        this.changed = changed;
        this.content = buttonContent;
    }


    @Override
    public final Object invoke(Object composer, Object n) {
        final int value = this.changed;
        final j1.r_2 composerImpl = (j1.r_2) composer;
        ((Number) n).intValue();
        switch (value) {
            case 0:
                // N receives bit 0 of the integer and whether its low two bits differ from 2. For
                // 3 that gives (1, true), for 2 it gives (0, false), and for 0 it gives (0, true).
                // When N returns false, Q runs and w_2.o is skipped.
                if (!composerImpl.N(((Number) n).intValue() & 1, (((Number) n).intValue() & 3) != 2)) {
                    composerImpl.Q();

                    return Unit.INSTANCE;
                }
                w_2.o(content, null, null, composerImpl, 6);

                return Unit.INSTANCE;
            case 2:
                if (!composerImpl.N(((Number) n).intValue() & 1, (((Number) n).intValue() & 3) != 2)) {
                    composerImpl.Q();

                    return Unit.INSTANCE;
                }
                w_2.o(content, null, null, composerImpl, 6);

                return Unit.INSTANCE;
            case 1:
                if (!composerImpl.N(((Number) n).intValue() & 1, (((Number) n).intValue() & 3) != 2)) {
                    composerImpl.Q();

                    return Unit.INSTANCE;
                }
                w_2.o(content, null, null, composerImpl, 6);

                return Unit.INSTANCE;
            case 3:
                if (!composerImpl.N(((Number) n).intValue() & 1, (((Number) n).intValue() & 3) != 2)) {
                    composerImpl.Q();

                    return Unit.INSTANCE;
                }
                w_2.o(content, null, null, composerImpl, 6);

                return Unit.INSTANCE;
            case 4:
                if (!composerImpl.N(((Number) n).intValue() & 1, (((Number) n).intValue() & 3) != 2)) {
                    composerImpl.Q();

                    return Unit.INSTANCE;
                }
                w_2.o(content, null, null, composerImpl, 6);

                return Unit.INSTANCE;
            case 5:
                if (!composerImpl.N(((Number) n).intValue() & 1, (((Number) n).intValue() & 3) != 2)) {
                    composerImpl.Q();

                    return Unit.INSTANCE;
                }
                w_2.o(content, null, null, composerImpl, 6);

                return Unit.INSTANCE;
            default:

                    // Same gate and call as the listed cases, so values above 5 or below 0 draw
                    // exactly like 0.
                    if (!composerImpl.N(((Number) n).intValue() & 1, (((Number) n).intValue() & 3) != 2)) {
                        composerImpl.Q();
                        return Unit.INSTANCE;
                    }
                    w_2.o(content, null, null, composerImpl, 6);
                return Unit.INSTANCE;
        }


    }
}
