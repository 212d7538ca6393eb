/*
 * Provides a range-checked long-to-byte cast and a lookup that reports whether a named entry in
 * fa.c_2.c passes its a() or b() check.
 */
package app.util2;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import app.util2.u_2;

public abstract class NumericFeatureUtil {

    /**
     * value >> 8 is zero only for 0 to 255, so negative values are also flagged. The flag goes to
     * u_2.c, and the cast still runs: 200 becomes byte -56.
     */
    public static byte toByteChecked(long value) {
        boolean inRange = true;
        if (value >> 8 != 0) {
            inRange = false;
        }
        u_2.c("out of range: %s", value, inRange);
        return (byte) (int) value;
    }

    /**
     * Throws RuntimeException when no entry's a field equals featureName. Otherwise returns true
     * if any matching entry reports a() or b(), and false if none does.
     */
    public static boolean hasFeature(String featureName) {
        fa.b_2 ignored = fa.k_2.a;
        Collection unmodifiableSet = Collections.unmodifiableSet(fa.c_2.c);
        HashSet<fa.f_2> hashSet = new HashSet<>();
        for (fa.f_2 feature : (Collection<fa.f_2>) unmodifiableSet) {
            if (((fa.c_2) feature).a.equals(featureName)) {
                hashSet.add(feature);
            }
        }
        if (!hashSet.isEmpty()) {
            for (fa.f_2 matching : hashSet) {
                fa.c_2 entry = (fa.c_2) matching;
                if (entry.a() || entry.b()) {
                    return true;
                }
            }
            return false;
        }
        throw new RuntimeException("Unknown feature ".concat(featureName));
    }
}
