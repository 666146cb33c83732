// Stand-in for Compose's focus transactions in a focus tree of one node: B/C request focus (granted when attached),
// o the state an event node sees with several targets, A dispatches focus callbacks (none without a tree).
package app.focus.nodes;

public final class d_2 {
    public static Boolean B(t_2 target) {
        if (!target.r) return false;
        target.state = s_2.Active;
        return true;
    }

    public static Boolean C(t_2 target, int direction) { return B(target); }

    public static s_2 o(c_2 node) { return s_2.ActiveParent; }

    public static void A(t_2 target) {}
}
