// Stand-in for Compose helpers under the short name M2.a_2: IntSize(w, h) and Offset(x, y) packed in a long, and Modifier.clip (inert).
package M2;

public final class a_2 {
    public static long d(int width, int height) { return ((long) width << 32) | (height & 0xFFFFFFFFL); }

    public static long e(float x, float y) { return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL); }

    public static ui.Modifier s(T.o_2 modifier, Object shape) { return ui.Modifier.of(modifier); }
}
