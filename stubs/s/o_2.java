// Stand-in for Compose's box measure policy.
package s;

public final class o_2 {
    public static n0.G_2 e(Object alignment, boolean propagateMinConstraints) { return n0.G_2.INSTANCE; }
}
