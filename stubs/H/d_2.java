// Stand-in for Compose's Updater.set (only the modifier matters: it gives the node its click and pointer callbacks)
// and updateChangedFlags (bodies never skip, so flags pass through).
package H;

public class d_2 {
    public static void P(p_2 composer, p0.h_2 setter, Object value) { if (setter == p0.ComposeNodes.setModifier) composer.node.mod(value); }

    public static int S(int flags) { return flags; }
}
