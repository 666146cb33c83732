// Stand-in for Compose's Column measure policy (inert).
package layout;

public final class ColumnKt {
    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, H.p_2 composer, int changed) { return n0.G_2.INSTANCE; }
}
