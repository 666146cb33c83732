// Stand-in for Compose's Row: its measure policy (inert) and a Row node holding its content.
package layout;

public final class RowKt {
    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, H.p_2 composer, int changed) { return n0.G_2.INSTANCE; }

    public static void Row(Object modifier, Object content, H.p_2 composer, int changed) { BoxKt.layout(modifier, content, composer); }
}
