// Stand-in for Compose's Int.sp (packed TextUnit).
package units;

public final class DimensionsKt {
    public static long sp(int value) { return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL); }
}
