// Stand-in for kotlin.Pair under its short name x2.g_2 (f = first, g = second); y2.x_2 hands it on as a kotlin.Pair.
package x2;

public final class g_2 {
    public final Object f;
    public final Object g;

    public g_2(Object first, Object second) {
        this.f = first;
        this.g = second;
    }

    @Override
    public String toString() { return "(" + f + ", " + g + ")"; }
}
