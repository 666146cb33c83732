// Stand-in for Compose's box measure policy under another name: hands on to layout.BoxKt.
package s;

public final class Layouts {
    public static n0.MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) { return layout.BoxKt.boxMeasurePolicy(alignment, propagateMinConstraints); }
}
