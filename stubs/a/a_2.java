// Stand-in for kotlin-stdlib pieces under the short name a.a_2 (j0 = RangesKt.until, p = CharsKt.checkRadix, q = CloseableKt.closeFinally). Compose members of a.a_2 are added by the Compose stand-in.
package a;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;

public final class a_2 {
    public static IntRange j0(int start, int end) { return RangesKt.until(start, end); }
    public static int p(int radix) { return CharsKt.checkRadix(radix); }
    public static void q(Closeable closeable, Throwable cause) { CloseableKt.closeFinally(closeable, cause); }

    // Compose's Int.sp (packed TextUnit).
    public static long N(int value) { return units.DimensionsKt.sp(value); }
}
