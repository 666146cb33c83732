// Stand-in for Compose's RoundedCornerShape(dp) (inert).
package x;

public final class e_2 {
    public static d_2 a(int radius) { return new d_2(); }
}
