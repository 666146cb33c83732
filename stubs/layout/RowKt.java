// Stand-in for Compose's Row measure policy (inert).
package layout;

public final class RowKt {
    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, H.p_2 composer, int changed) { return n0.G_2.INSTANCE; }
}
