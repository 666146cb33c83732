// Stand-in for Compose's columnMeasurePolicy.
package s;

public final class r_2 {
    public static t_2 a(Object arrangement, Object alignment, H.p_2 composer, int changed) { return n0.G_2.INSTANCE; }
}
