// Stand-in for kotlin.ranges.RangesKt.coerceIn(long, long, long) under the name ranges.Numbers.clamp.
package ranges;

import kotlin.ranges.RangesKt;

public final class Numbers {
    public static long clamp(long value, long minimum, long maximum) { return RangesKt.coerceIn(value, minimum, maximum); }
}
