// Stand-in for Compose's box measure policy under another name (see s.o_2).
package s;

public final class Layouts {
    public static n0.MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) { return n0.G_2.INSTANCE; }
}
