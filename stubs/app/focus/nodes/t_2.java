// Stand-in for Compose's FocusTargetNode in a focus tree of one node: C0 its state, F0 invalidateFocus (nothing to
// recompute without a tree).
package app.focus.nodes;

public class t_2 extends T.n_2 {
    s_2 state = s_2.Inactive;

    public s_2 C0() { return state; }

    public void F0() {}
}
