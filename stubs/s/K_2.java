// Stand-in for Compose's rowMeasurePolicy.
package s;

public final class K_2 {
    public static L_2 a(Object arrangement, Object alignment, H.p_2 composer, int changed) { return n0.G_2.INSTANCE; }
}
