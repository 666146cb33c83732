// Stand-in for Compose's DelegatableNode helpers. The stand-in has no layout tree: a node has no layout children, and
// requireCoordinator / requireView fail as for a node that is not attached.
package p0;

public final class f_2 {
    public static void b(J.d_2 stack, T.n_2 node) {}

    public static T.n_2 f(J.d_2 stack) { return stack == null || !stack.l() ? null : (T.n_2) stack.n(stack.h - 1); }

    public static b0_2 s(T.n_2 node) { throw new IllegalStateException("requireCoordinator called on an unattached node"); }

    public static android.view.View v(l_2 node) { throw new IllegalStateException("requireView called on an unattached node"); }
}
