// Stand-in for Compose's Box measure policy (inert), under every name it is called by.
package layout;

public final class BoxKt {
    public static n0.G_2 boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) { return n0.G_2.INSTANCE; }
}
