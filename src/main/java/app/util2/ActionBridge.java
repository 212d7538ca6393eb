/*
 * Works with 64-bit values that pack two 32-bit halves. One helper puts an int in the high half.
 * Another tests whether a packed float point falls inside a box: the box starts at the
 * coordinator's origin and takes its size from the node's packed int width and height. The
 * abstract methods leave compare-and-set and waiter linking to subclasses.
 */
package app.util2;

import com.google.android.gms.internal.play_billing.e0_2;
import com.google.android.gms.internal.play_billing.j0_2;
import com.google.android.gms.internal.play_billing.k0_2;
import com.google.android.gms.internal.play_billing.u0_2;

public abstract class ActionBridge {
    /**
     * Puts value in the high 32 bits and leaves the low 32 bits zero, so 3 becomes
     * 0x0000000300000000. The value read from n2.a_2.q is discarded.
     */
    public static final long packIntToLong(int value) {
        int ignored = n2.a_2.q;
        return (long) value << 32 | (0 & 4294967295L);
    }

    /**
     * Returns false unless both node.b.o and the coordinator's Q.o are set. Both edges count as
     * inside: with origin (10, 5) and size 100 by 40, the point (110, 45) is inside.
     */
    public static final boolean isPointInBounds(z1.f_2 node, long position) {
        if (node.b.o) {
            v2.u_2 coordinator = (v2.u_2) v2.f_2.x(node).F.e;
            if (coordinator.Q.o) {
                long origin = coordinator.P(0L);
                float left = Float.intBitsToFloat((int) (origin >> 32));
                float top = Float.intBitsToFloat((int) (origin & 4294967295L));
                long size = node.r;
                float bottom = (int) (size & 4294967295L) + top;
                float x = Float.intBitsToFloat((int) (position >> 32));
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = Float.intBitsToFloat((int) (position & 4294967295L));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public abstract e0_2 obtainTask(u0_2 future);

    public abstract j0_2 obtainTaskHolder(u0_2 future);

    public abstract void attachTask(j0_2 waiter, j0_2 next);

    public abstract void setOwnerThread(j0_2 waiter, Thread thread);

    public abstract boolean casHead(u0_2 future, e0_2 expected, e0_2 update);

    public abstract boolean casState(k0_2 future, Object expected, Object update);

    public abstract boolean casNextNode(k0_2 future, j0_2 expected, j0_2 update);
}
