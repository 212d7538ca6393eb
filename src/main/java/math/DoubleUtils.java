/*
 * Inspects the bit layout of doubles, through Screens helpers and Math.getExponent, to test
 * whether a value is a whole number or a power of two and to compute the ceiling of its base-2
 * logarithm.
 */
package math;

import java.math.RoundingMode;

import app.util2.Screens;

public abstract class DoubleUtils {

    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0);
    }

    public static boolean isMathematicalInteger(double x) {
        // 52 minus the trailing zeros of the mantissa bits counts the significant bits after the
        // binary point, which must not exceed the exponent. For example, 6.0 = 1.1b×2^2 needs 1 ≤
        // 2, which is true, while 2.5 = 1.01b×2^1 needs 2 ≤ 1, which is false.
        return Screens.isNormal(x) && (x == 0.0 || 52 - Long.numberOfTrailingZeros(Screens.toMantissaBits(x)) <= Math.getExponent(x));

    }

    public static boolean isPowerOfTwo(double x) {
        if (x > 0.0 && Screens.isNormal(x)) {
            long mantissa = Screens.toMantissaBits(x);

            // Clearing the lowest set bit leaves zero only when the mantissa bits hold at most one
            // set bit.
            return (mantissa & (mantissa - 1)) == 0;
        }
        return false;
    }

    public static int log2Ceiling(double d) {
        RoundingMode mode = RoundingMode.CEILING;

        boolean isPositiveFinite = d > 0.0 && Screens.isNormal(d);
        // d > 0.0 already rules out zero, negatives and NaN, and isNormal handles the remaining
        // values.
        if (!isPositiveFinite) {
            throw new IllegalArgumentException("x must be positive and finite");
        }
        int exponent = Math.getExponent(d);
        if (Math.getExponent(d) < -1022) {
            // subnormal: scale up by 2^52 and compensate
            return log2Ceiling(d * 4.503599627370496E15) - 52;
        }
        boolean increment;
        switch (mode) {
            case UNNECESSARY:
                if (!isPowerOfTwo(d)) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                increment = false;
                break;
            case FLOOR:
                increment = false;
                break;
            case CEILING:
                // An exact power of two keeps its exponent, and anything else rounds up; for
                // example, 5.0 has exponent 2 and gives 3, while 4.0 gives 2.
                increment = !isPowerOfTwo(d);
                break;
            case DOWN:
                increment = exponent < 0 & !isPowerOfTwo(d);
                break;
            case UP:
                increment = exponent >= 0 & !isPowerOfTwo(d);
                break;
            case HALF_EVEN:
            case HALF_UP:
            case HALF_DOWN:
                // significand scaled into [1, 2)
                double x = Double.longBitsToDouble(Double.doubleToRawLongBits(d)
                        & 0xfffffffffffffL | 0x3ff0000000000000L);
                increment = x * x > 2.0;
                break;
            default:
                throw new AssertionError();
        }
        return increment ? exponent + 1 : exponent;
    }
}
