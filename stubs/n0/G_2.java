// Stand-in for Compose's MeasurePolicy under all its names (inert: nothing is measured).
package n0;

public final class G_2 implements MeasurePolicy, measure.MeasurePolicy, s.t_2, s.L_2, layout.ColumnMeasurePolicy, layout.RowMeasurePolicy {
    public static final G_2 INSTANCE = new G_2();
}
