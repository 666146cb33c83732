// Stand-in for Compose's Color(argb) packing and RectangleShape.
package a0;

public final class F_2 {
    public static final Object a_3 = new F_2();

    public static long c(long argb) { return argb << 32; }
}
