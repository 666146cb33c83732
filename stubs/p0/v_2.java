// Stand-in for Compose's LayoutAwareModifierNode (a0: onPlaced).
package p0;

public interface v_2 {
    void a0(n0.q coordinates);
}
