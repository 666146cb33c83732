// Stand-in for kotlin.io.CloseableKt.closeFinally and kotlin.ranges.RangesKt.coerceIn under the name a.CloseHelper.
package a;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;

public final class CloseHelper {
    public static void closeFinally(Closeable closeable, Throwable cause) { CloseableKt.closeFinally(closeable, cause); }
    public static double coerceIn(double value, double minimum, double maximum) { return RangesKt.coerceIn(value, minimum, maximum); }
}
