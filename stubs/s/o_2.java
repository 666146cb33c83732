// Stand-in for Compose's box measure policy under another name: hands on to layout.BoxKt.
package s;

public final class o_2 {
    public static n0.G_2 e(Object alignment, boolean propagateMinConstraints) { return layout.BoxKt.boxMeasurePolicy(alignment, propagateMinConstraints); }
}
