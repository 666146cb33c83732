// Stand-in for kotlin.math.MathKt.roundToInt under the name math.MathUtils.
package math;

import kotlin.math.MathKt;

public final class MathUtils {
    public static int roundToInt(double value) { return MathKt.roundToInt(value); }
}
