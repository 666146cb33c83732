// Stand-in for Compose's Column: its measure policy (inert) and a Column node holding its content.
package layout;

public final class ColumnKt {
    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, H.p_2 composer, int changed) { return n0.G_2.INSTANCE; }

    public static void Column(Object modifier, Object content, H.p_2 composer, int changed) { BoxKt.layout(modifier, content, composer); }
}
